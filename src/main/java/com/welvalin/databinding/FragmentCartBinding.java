/*
 * Binds the cart screen layout, whose root is a LinearLayout, to typed references for fifteen of
 * its descendant views. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each view by id in a fixed order and calls the private constructor only after every
 * lookup has succeeded, so a live instance always has every field set. Callers reach the tree
 * through getRoot and the public final fields, which are fixed at construction. If any view is
 * absent, binding stops with a NullPointerException that names the first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which returns
   * it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView clientAddressView;

  @NonNull
  public final ImageButton clientButton;

  @NonNull
  public final TextView clientNameView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView summaryLabelView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabShadowView;

  @NonNull
  public final MaterialButton toCatalogButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view2;

  @NonNull
  public final Guideline view3;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView clientAddressView, @NonNull ImageButton clientButton,
      @NonNull TextView clientNameView, @NonNull Group contentGroup,
      @NonNull LinearLayout emptyLayout, @NonNull ViewPager2 pager,
      @NonNull TextView summaryLabelView, @NonNull TextView summaryView,
      @NonNull TabLayout tabLayout, @NonNull View tabShadowView,
      @NonNull MaterialButton toCatalogButton, @NonNull MaterialToolbar toolbar, @NonNull View view2,
      @NonNull Guideline view3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clientAddressView = clientAddressView;
    this.clientButton = clientButton;
    this.clientNameView = clientNameView;
    this.contentGroup = contentGroup;
    this.emptyLayout = emptyLayout;
    this.pager = pager;
    this.summaryLabelView = summaryLabelView;
    this.summaryView = summaryView;
    this.tabLayout = tabLayout;
    this.tabShadowView = tabShadowView;
    this.toCatalogButton = toCatalogButton;
    this.toolbar = toolbar;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout parameters from the XML are not resolved against any
   * container, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout parameters; attach is passed as
   * false, and the root is added here when asked. A true attachToParent therefore needs a non-null
   * parent. Because bind runs after addView, a layout with a missing view throws after the root is
   * already attached.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_cart, because the constructor call casts
   * it; another root type fails with ClassCastException even when every lookup passes. Lookups
   * follow field order, so if both toolbar and view2 are absent, the error names toolbar.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that just failed.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clientAddressView;
      TextView clientAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressView == null) {
        break missingId;
      }

      id = R.id.clientButton;
      ImageButton clientButton = ViewBindings.findChildViewById(rootView, id);
      if (clientButton == null) {
        break missingId;
      }

      id = R.id.clientNameView;
      TextView clientNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.summaryLabelView;
      TextView summaryLabelView = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabelView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabShadowView;
      View tabShadowView = ViewBindings.findChildViewById(rootView, id);
      if (tabShadowView == null) {
        break missingId;
      }

      id = R.id.toCatalogButton;
      MaterialButton toCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (toCatalogButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      Guideline view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentCartBinding((LinearLayout) rootView, appbar, clientAddressView,
          clientButton, clientNameView, contentGroup, emptyLayout, pager, summaryLabelView,
          summaryView, tabLayout, tabShadowView, toCatalogButton, toolbar, view2, view3);
    }
    // getResourceName turns the int id into its full package:type/entry name, so an absent pager
    // gives a message ending in com.welvalin:id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
