/*
 * Gives typed access to the item_order_receipt layout: a ConstraintLayout root with two text
 * views, an image and a divider. Either inflate overload builds the tree, and every path goes
 * through bind, which finds the four children by id in a fixed order. bind constructs the binding
 * only when all four are present; otherwise it throws naming the first one missing.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemOrderReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderReceiptDateView;

  /**
   * Declared as plain View, so bind accepts whatever class has this id and checks only that it is
   * present.
   */
  @NonNull
  public final View orderReceiptDividerView;

  @NonNull
  public final AppCompatImageView orderReceiptImageView;

  @NonNull
  public final TextView orderReceiptNumberView;

  private ItemOrderReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderReceiptDateView, @NonNull View orderReceiptDividerView,
      @NonNull AppCompatImageView orderReceiptImageView,
      @NonNull TextView orderReceiptNumberView) {
    this.rootView = rootView;
    this.orderReceiptDateView = orderReceiptDateView;
    this.orderReceiptDividerView = orderReceiptDividerView;
    this.orderReceiptImageView = orderReceiptImageView;
    this.orderReceiptNumberView = orderReceiptNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, so the value passed to bind is
    // the ConstraintLayout root and not parent.
    View root = inflater.inflate(R.layout.item_order_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is updated before each one. If both the image and
    // the number view are missing, id stops at R.id.orderReceiptImageView, the earlier of the two,
    // and only that name is reported.
    missingId: {
      id = R.id.orderReceiptDateView;
      TextView orderReceiptDateView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptDateView == null) {
        break missingId;
      }

      id = R.id.orderReceiptDividerView;
      View orderReceiptDividerView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptDividerView == null) {
        break missingId;
      }

      id = R.id.orderReceiptImageView;
      AppCompatImageView orderReceiptImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptImageView == null) {
        break missingId;
      }

      id = R.id.orderReceiptNumberView;
      TextView orderReceiptNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptNumberView == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemOrderReceiptBinding((ConstraintLayout) rootView, orderReceiptDateView,
          orderReceiptDividerView, orderReceiptImageView, orderReceiptNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
