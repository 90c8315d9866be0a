/*
 * Binds the dialog_order_product_list layout to a holder for its root FrameLayout, a RecyclerView
 * of items and a title view. inflate creates the view tree, and bind finds both children by id or
 * throws with the first missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

/**
 * The RecyclerView is returned without an adapter or a layout manager; this class does not
 * configure it.
 */
public final class DialogOrderProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView orderProductItems;

  @NonNull
  public final TextView orderProductsTitle;

  private DialogOrderProductListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView orderProductItems, @NonNull TextView orderProductsTitle) {
    this.rootView = rootView;
    this.orderProductItems = orderProductItems;
    this.orderProductsTitle = orderProductsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The list is checked before the title, so if both are absent the exception names
      // orderProductItems.
      id = R.id.orderProductItems;
      RecyclerView orderProductItems = ViewBindings.findChildViewById(rootView, id);
      if (orderProductItems == null) {
        break missingId;
      }

      id = R.id.orderProductsTitle;
      TextView orderProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogOrderProductListBinding((FrameLayout) rootView, orderProductItems,
          orderProductsTitle);
    }
    // getResourceName is given one of the two ids assigned above, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
