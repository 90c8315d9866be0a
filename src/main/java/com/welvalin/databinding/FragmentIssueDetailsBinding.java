/*
 * Binds the views of the fragment_issue_details layout to typed, non-null fields so callers reach
 * them without their own lookups. Either inflate method builds the layout and passes its root to
 * bind. bind finds each required view by ID in a fixed order, then either builds the binding or
 * throws naming the first view it could not find. The toolbar is wrapped in its own nested
 * LayoutToolbarBinding rather than kept as a raw view. All fields are final, so a binding refers
 * only to the one view tree it was built from.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

public final class FragmentIssueDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and exposed only through getRoot. It is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds a nested binding for the included toolbar, so the toolbar's own children are
   * reached through appbar's fields.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView bonusesView;

  @NonNull
  public final TextView dateLimitView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView forView;

  @NonNull
  public final TextView fromView;

  @NonNull
  public final ViewPager2 imagesPager;

  @NonNull
  public final TabLayout imagesTabLayout;

  @NonNull
  public final MaterialButton makeLaterButton;

  @NonNull
  public final MaterialButton makeReportButton;

  @NonNull
  public final MaterialButton reservationButton;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument only
   * after finding that view.
   */
  private FragmentIssueDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView bonusesView,
      @NonNull TextView dateLimitView, @NonNull TextView descriptionView,
      @NonNull TextView forView, @NonNull TextView fromView, @NonNull ViewPager2 imagesPager,
      @NonNull TabLayout imagesTabLayout, @NonNull MaterialButton makeLaterButton,
      @NonNull MaterialButton makeReportButton, @NonNull MaterialButton reservationButton,
      @NonNull TextView stateView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bonusesView = bonusesView;
    this.dateLimitView = dateLimitView;
    this.descriptionView = descriptionView;
    this.forView = forView;
    this.fromView = fromView;
    this.imagesPager = imagesPager;
    this.imagesTabLayout = imagesTabLayout;
    this.makeLaterButton = makeLaterButton;
    this.makeReportButton = makeReportButton;
    this.reservationButton = reservationButton;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentIssueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, while parent still supplies layout params. Attaching happens separately below,
    // so root still points at the layout when it reaches bind.
    View root = inflater.inflate(R.layout.fragment_issue_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break id holds exactly the ID
      // that was not found.
      id = R.id.appbar;
      // The toolbar is looked up as a plain View and then wrapped into the nested binding by
      // LayoutToolbarBinding.bind.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.bonusesView;
      TextView bonusesView = ViewBindings.findChildViewById(rootView, id);
      if (bonusesView == null) {
        break missingId;
      }

      id = R.id.dateLimitView;
      TextView dateLimitView = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.forView;
      TextView forView = ViewBindings.findChildViewById(rootView, id);
      if (forView == null) {
        break missingId;
      }

      id = R.id.fromView;
      TextView fromView = ViewBindings.findChildViewById(rootView, id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      ViewPager2 imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.imagesTabLayout;
      TabLayout imagesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesTabLayout == null) {
        break missingId;
      }

      id = R.id.makeLaterButton;
      MaterialButton makeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (makeLaterButton == null) {
        break missingId;
      }

      id = R.id.makeReportButton;
      MaterialButton makeReportButton = ViewBindings.findChildViewById(rootView, id);
      if (makeReportButton == null) {
        break missingId;
      }

      id = R.id.reservationButton;
      MaterialButton reservationButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationButton == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Views are checked in this fixed order. If stateView and titleView are both absent, the
      // message names only stateView.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root class fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentIssueDetailsBinding((LinearLayout) rootView, binding_appbar, bonusesView,
          dateLimitView, descriptionView, forView, fromView, imagesPager, imagesTabLayout,
          makeLaterButton, makeReportButton, reservationButton, stateView, titleView);
    }
    // Reached only through a break. The resource name, for example "com.welvalin:id/titleView",
    // makes the failure readable where a bare number would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
