/*
 * Binds the four required views of the fragment_product_images layout to final fields. inflate
 * builds the view tree and passes its root to bind, which checks each id in turn. bind then either
 * constructs the binding or throws NullPointerException naming the first missing id. The layout's
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

public final class FragmentProductImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout imageHoldersLayout;

  @NonNull
  public final TabLayout imageHoldersTabLayout;

  @NonNull
  public final ViewPager2 imagesPager;

  private FragmentProductImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout imageHoldersLayout,
      @NonNull TabLayout imageHoldersTabLayout, @NonNull ViewPager2 imagesPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageHoldersLayout = imageHoldersLayout;
    this.imageHoldersTabLayout = imageHoldersTabLayout;
    this.imagesPager = imagesPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. If attachToParent is
    // true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductImagesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // The throw below can be reached only by breaking out of this block. When all four views are
    // found, the method returns inside it. For example, if closeButton is present but
    // imageHoldersLayout is absent, id is left at R.id.imageHoldersLayout.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageHoldersLayout;
      LinearLayout imageHoldersLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageHoldersLayout == null) {
        break missingId;
      }

      id = R.id.imageHoldersTabLayout;
      TabLayout imageHoldersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageHoldersTabLayout == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      ViewPager2 imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout for the root field, so a root of any other type throws
      // ClassCastException here even when all four lookups succeeded.
      return new FragmentProductImagesBinding((LinearLayout) rootView, closeButton,
          imageHoldersLayout, imageHoldersTabLayout, imagesPager);
    }
    // The id from the failed lookup becomes a resource name in the message, for example
    // "com.welvalin:id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
