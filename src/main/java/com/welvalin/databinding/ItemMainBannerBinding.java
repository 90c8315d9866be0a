/*
 * Gives typed access to the item_main_banner layout: a MaterialCardView root that wraps one
 * ImageView. inflate builds the tree and passes its root to bind, which checks that the image
 * child exists before building the object. A missing child ends in a NullPointerException naming
 * its resource id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemMainBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bannerImageView;

  private ItemMainBannerBinding(@NonNull final MaterialCardView rootView,
      @NonNull final ImageView bannerImageView) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the card as the return value. Attaching, when asked, happens below so the same
    // root reaches bind.
    final View root = inflater.inflate(R.layout.item_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // With a single lookup, the only id that can be reported is R.id.bannerImageView.
    missingId: {
      id = R.id.bannerImageView;
      final ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemMainBannerBinding((MaterialCardView) rootView, bannerImageView);
    }
    // Turns the integer id into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
