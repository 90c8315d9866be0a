/*
 * Wraps an inflated R.layout.item_select_product_package whose root is a single RadioButton,
 * exposing it both through getRoot() and as selectProductPackageItemView. Both inflate overloads
 * lead to bind, which only checks for null and casts the root.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvalin.R;

public final class ItemSelectProductPackageBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Refers to the very same RadioButton as rootView, because bind passes one object for both
   * constructor arguments.
   */
  @NonNull
  public final RadioButton selectProductPackageItemView;

  private ItemSelectProductPackageBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton selectProductPackageItemView) {
    this.rootView = rootView;
    this.selectProductPackageItemView = selectProductPackageItemView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProductPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProductPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. The
    // attaching is done by hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_product_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProductPackageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton selectProductPackageItemView = (RadioButton) rootView;

    return new ItemSelectProductPackageBinding((RadioButton) rootView,
        selectProductPackageItemView);
  }
}
