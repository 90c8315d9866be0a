/*
 * Binds the dialog_product_sort layout, a FrameLayout with four RadioButtons for sort choices and
 * a title TextView. The inflate overloads create the view tree and pass it to bind, which finds
 * each child by id in field order and only then calls the private constructor, so a returned
 * binding has every field non-null.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class DialogProductSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton productSortHighCost;

  @NonNull
  public final RadioButton productSortLowCost;

  @NonNull
  public final RadioButton productSortName;

  @NonNull
  public final RadioButton productSortPopular;

  @NonNull
  public final TextView productSortTitleView;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private DialogProductSortBinding(@NonNull final FrameLayout rootView,
      @NonNull final RadioButton productSortHighCost,
      @NonNull final RadioButton productSortLowCost, @NonNull final RadioButton productSortName,
      @NonNull final RadioButton productSortPopular,
      @NonNull final TextView productSortTitleView) {
    this.rootView = rootView;
    this.productSortHighCost = productSortHighCost;
    this.productSortLowCost = productSortLowCost;
    this.productSortName = productSortName;
    this.productSortPopular = productSortPopular;
    this.productSortTitleView = productSortTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSortBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSortBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the inflated
    // FrameLayout rather than parent, which is what bind must cast.
    final View root = inflater.inflate(R.layout.dialog_product_sort, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSortBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because lookups run in this order, when several buttons are missing the message names the
      // earliest one, e.g. productSortHighCost before productSortName.
      id = R.id.productSortHighCost;
      final RadioButton productSortHighCost = ViewBindings.findChildViewById(rootView, id);
      if (productSortHighCost == null) {
        break missingId;
      }

      id = R.id.productSortLowCost;
      final RadioButton productSortLowCost = ViewBindings.findChildViewById(rootView, id);
      if (productSortLowCost == null) {
        break missingId;
      }

      id = R.id.productSortName;
      final RadioButton productSortName = ViewBindings.findChildViewById(rootView, id);
      if (productSortName == null) {
        break missingId;
      }

      id = R.id.productSortPopular;
      final RadioButton productSortPopular = ViewBindings.findChildViewById(rootView, id);
      if (productSortPopular == null) {
        break missingId;
      }

      id = R.id.productSortTitleView;
      final TextView productSortTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productSortTitleView == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a FrameLayout, e.g. after the
      // layout's root tag changes.
      return new DialogProductSortBinding((FrameLayout) rootView, productSortHighCost,
          productSortLowCost, productSortName, productSortPopular, productSortTitleView);
    }
    // getResourceName yields the package:type/entry form, so the message names the absent view
    // readably instead of as a raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
