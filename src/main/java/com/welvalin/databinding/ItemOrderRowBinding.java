/*
 * Gives typed access to the item_order_row layout, a ConstraintLayout root with four text views
 * and an AspectRatioImageView. The inflate overloads build the tree, and bind, the shared end
 * point, finds the five children by id and constructs the binding only when all of them exist.
 * Otherwise it throws, so holders of a binding can use every field without null checks.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;

public final class ItemOrderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView nameView;

  private ItemOrderRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountView,
      @NonNull TextView countView, @NonNull AspectRatioImageView imageView,
      @NonNull TextView infoView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.countView = countView;
    this.imageView = imageView;
    this.infoView = infoView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflating keeps root as the layout's own root, which bind casts;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first absent
    // view. For example, a layout lacking infoView passes amountView, countView and imageView,
    // then exits with id equal to R.id.infoView, and nameView is never searched.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; it is reached only after all five views were
      // found.
      return new ItemOrderRowBinding((ConstraintLayout) rootView, amountView, countView, imageView,
          infoView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
