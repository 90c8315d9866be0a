/*
 * Binds the orders screen, which has an included toolbar, a ViewPager2 paired with a TabLayout, an
 * empty-state layout and two text views, all under a ConstraintLayout root. Callers either inflate
 * R.layout.fragment_orders through inflate, which then calls bind, or call bind on a view that is
 * already inflated. bind resolves the six required children in a fixed order and throws on the
 * first missing one, so an instance exists only with every field set. The appbar field holds a
 * nested binding rather than a view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

/**
 * Implements ViewBinding, so getRoot returns the screen's ConstraintLayout root for generic
 * handling.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built in bind from the view found under R.id.appbar; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ViewPager2 ordersPager;

  @NonNull
  public final TabLayout ordersTabLayout;

  @NonNull
  public final TextView repeatOrderView;

  @NonNull
  public final MaterialButton toCatalogButton;

  /**
   * Required like every other entry; bind fails when no view under the root has R.id.view1.
   */
  @NonNull
  public final TextView view1;

  /**
   * Private; bind is the only caller, and it passes only non-null lookups.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull LinearLayout emptyLayout,
      @NonNull ViewPager2 ordersPager, @NonNull TabLayout ordersTabLayout,
      @NonNull TextView repeatOrderView, @NonNull MaterialButton toCatalogButton,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyLayout = emptyLayout;
    this.ordersPager = ordersPager;
    this.ordersTabLayout = ordersTabLayout;
    this.repeatOrderView = repeatOrderView;
    this.toCatalogButton = toCatalogButton;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor supplies a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root itself, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the root is added before bind runs, so a missing view throws
      // only after it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its ID.
    int id;
    // Any null lookup leaves this block early with id set to the failing ID; success returns from
    // inside it.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind receives the exact view found under R.id.appbar.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ordersPager;
      // The declared type must match the class of the view under R.id.ordersPager, or this
      // assignment throws ClassCastException.
      ViewPager2 ordersPager = ViewBindings.findChildViewById(rootView, id);
      if (ordersPager == null) {
        break missingId;
      }

      id = R.id.ordersTabLayout;
      TabLayout ordersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersTabLayout == null) {
        break missingId;
      }

      id = R.id.repeatOrderView;
      TextView repeatOrderView = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderView == null) {
        break missingId;
      }

      id = R.id.toCatalogButton;
      MaterialButton toCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (toCatalogButton == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and the argument order must
      // follow the constructor because several parameters share a type.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, binding_appbar, emptyLayout,
          ordersPager, ordersTabLayout, repeatOrderView, toCatalogButton, view1);
    }
    // For example, if both emptyLayout and view1 were absent, the lookup stops at emptyLayout, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
