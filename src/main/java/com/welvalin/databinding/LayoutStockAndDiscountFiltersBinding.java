/*
 * Binds the stock and discount filter block: a LinearLayout root with two LinearLayoutCompat rows
 * and two MaterialCheckBox views. bind finds the four children by id in the order discount check
 * box, discount row, stock check box, stock row, and stops at the first one missing. Both inflate
 * overloads inflate unattached, optionally add the root to the parent, and then call bind.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvalin.R;

public final class LayoutStockAndDiscountFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox discountCheckBox;

  /**
   * Held separately from discountCheckBox, and bind requires both ids to be present.
   */
  @NonNull
  public final LinearLayoutCompat discountLayout;

  @NonNull
  public final MaterialCheckBox stockCheckBox;

  @NonNull
  public final LinearLayoutCompat stockLayout;

  private LayoutStockAndDiscountFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox discountCheckBox,
      @NonNull LinearLayoutCompat discountLayout, @NonNull MaterialCheckBox stockCheckBox,
      @NonNull LinearLayoutCompat stockLayout) {
    this.rootView = rootView;
    this.discountCheckBox = discountCheckBox;
    this.discountLayout = discountLayout;
    this.stockCheckBox = stockCheckBox;
    this.stockLayout = stockLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockAndDiscountFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockAndDiscountFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which bind needs; passing
    // parent only supplies layout params. If attachToParent is true and parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_stock_and_discount_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockAndDiscountFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out leaves id naming the missing
    // child. For example, if stockCheckBox is absent, the two discount lookups succeed, id is
    // R.id.stockCheckBox, and stockLayout is never searched.
    missingId: {
      id = R.id.discountCheckBox;
      MaterialCheckBox discountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (discountCheckBox == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayoutCompat discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.stockCheckBox;
      MaterialCheckBox stockCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (stockCheckBox == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayoutCompat stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all four
      // children were found.
      return new LayoutStockAndDiscountFiltersBinding((LinearLayout) rootView, discountCheckBox,
          discountLayout, stockCheckBox, stockLayout);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended after the
    // fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
