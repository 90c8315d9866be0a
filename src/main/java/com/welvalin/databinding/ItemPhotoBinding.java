/*
 * Gives typed access to the item_photo layout: a FrameLayout root holding a ShapeableImageView, a
 * ProgressBar and two ImageViews. The inflate overloads create the tree and pass it to bind, which
 * finds each child by id in a fixed order. bind builds the binding only when all four are found;
 * if one is absent it throws, naming the first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welvalin.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView removeView;

  @NonNull
  public final ImageView uploadView;

  private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView photoView,
      @NonNull ProgressBar progressBar, @NonNull ImageView removeView,
      @NonNull ImageView uploadView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.removeView = removeView;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so that bind receives the FrameLayout root; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so if progressBar and uploadView are both absent, the exit
    // happens at progressBar and the message names R.id.progressBar only.
    missingId: {
      id = R.id.photoView;
      ShapeableImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeView;
      ImageView removeView = ViewBindings.findChildViewById(rootView, id);
      if (removeView == null) {
        break missingId;
      }

      id = R.id.uploadView;
      ImageView uploadView = ViewBindings.findChildViewById(rootView, id);
      if (uploadView == null) {
        break missingId;
      }

      // Only reached with all four children present; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemPhotoBinding((FrameLayout) rootView, photoView, progressBar, removeView,
          uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
