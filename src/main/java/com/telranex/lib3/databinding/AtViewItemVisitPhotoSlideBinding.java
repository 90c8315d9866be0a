/*
 * Wraps the at_view_item_visit_photo_slide layout, rooted in a PhotoSlideItemView, around its
 * single ImageView child. inflate creates the tree and hands the root to bind, which either finds
 * the image by id or throws naming the missing id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoSlideItemView;

public final class AtViewItemVisitPhotoSlideBinding implements ViewBinding {
  @NonNull
  private final PhotoSlideItemView rootView;

  @NonNull
  public final ImageView image;

  private AtViewItemVisitPhotoSlideBinding(@NonNull PhotoSlideItemView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PhotoSlideItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemVisitPhotoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemVisitPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView attaches, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.at_view_item_visit_photo_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemVisitPhotoSlideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, a break always reports R.id.image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast after the image is found, so a wrongly typed root surfaces as a
      // ClassCastException rather than the missing-view message.
      return new AtViewItemVisitPhotoSlideBinding((PhotoSlideItemView) rootView, image);
    }
    // Resolves the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
