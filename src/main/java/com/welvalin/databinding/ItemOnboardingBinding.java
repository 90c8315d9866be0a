/*
 * Gives typed access to the item_onboarding layout: a ConstraintLayout root with a description
 * TextView, an ImageView and a title TextView. Both inflate variants create the tree and hand its
 * root to bind. bind resolves the three children in order and refuses to build a binding if any is
 * absent, naming the first missing id in the thrown exception.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView titleView;

  private ItemOnboardingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView descriptionView, @NonNull final ImageView itemImageView,
      @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.itemImageView = itemImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the root keeps only the layout params its XML can give on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false returns the ConstraintLayout root itself. With true, inflate would return the
    // parent, and bind would search the wrong tree.
    final View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Checked in the order descriptionView, itemImageView, titleView. For example, if only
    // titleView is missing, the first two lookups succeed and id ends as R.id.titleView.
    missingId: {
      id = R.id.descriptionView;
      final TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      // A view of another type under this id throws ClassCastException on assignment, not null.
      final ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, descriptionView, itemImageView,
          titleView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
