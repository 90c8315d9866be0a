/*
 * Binds the at_fragment_photo_details layout, a FrameLayout root with three child views: details,
 * photoApproveIndicator and stripeContainer. inflate creates the tree and passes its root to bind,
 * which finds the three children in that order and builds the binding only when none is missing.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoDetailsView;
import com.telranex.lib3.ui.scene.visit.android.widget.stripe.VisitStripeContainerView;
import com.telranex.lib3.ui.widget.tip.PhotoApproveIndicatorView;

public final class AtFragmentPhotoDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the root to FrameLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoDetailsView details;

  @NonNull
  public final PhotoApproveIndicatorView photoApproveIndicator;

  @NonNull
  public final VisitStripeContainerView stripeContainer;

  private AtFragmentPhotoDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoDetailsView details,
      @NonNull PhotoApproveIndicatorView photoApproveIndicator,
      @NonNull VisitStripeContainerView stripeContainer) {
    this.rootView = rootView;
    this.details = details;
    this.photoApproveIndicator = photoApproveIndicator;
    this.stripeContainer = stripeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is left detached and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is always the layout root; passing parent still gives
    // the root layout parameters suited to it.
    View root = inflater.inflate(R.layout.at_fragment_photo_details, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentPhotoDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // With photoApproveIndicator missing, the block exits with id equal to
    // R.id.photoApproveIndicator, and stripeContainer is never looked up.
    missingId: {
      id = R.id.details;
      PhotoDetailsView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.photoApproveIndicator;
      PhotoApproveIndicatorView photoApproveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoApproveIndicator == null) {
        break missingId;
      }

      id = R.id.stripeContainer;
      VisitStripeContainerView stripeContainer = ViewBindings.findChildViewById(rootView, id);
      if (stripeContainer == null) {
        break missingId;
      }

      return new AtFragmentPhotoDetailsBinding((FrameLayout) rootView, details,
          photoApproveIndicator, stripeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
