/*
 * Binds the item_cart_tab layout, whose root must be a FrameLayout, to three typed child views.
 * inflate builds the tree and can add it to a parent. bind then looks up vendorContainer,
 * vendorName and vendorPriceName in that order and returns a binding only when all three are
 * found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemCartTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout vendorContainer;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView vendorPriceName;

  private ItemCartTabBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout vendorContainer, @NonNull TextView vendorName,
      @NonNull TextView vendorPriceName) {
    this.rootView = rootView;
    this.vendorContainer = vendorContainer;
    this.vendorName = vendorName;
    this.vendorPriceName = vendorPriceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_tab, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartTabBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A missing id breaks out before the return, and id then holds that id. So if vendorName is
    // absent, the message names vendorName even when vendorPriceName is absent too.
    missingId: {
      id = R.id.vendorContainer;
      RelativeLayout vendorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorContainer == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendorPriceName;
      TextView vendorPriceName = ViewBindings.findChildViewById(rootView, id);
      if (vendorPriceName == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new ItemCartTabBinding((FrameLayout) rootView, vendorContainer, vendorName,
          vendorPriceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
