/*
 * Binds the item_virtual_root_category layout, whose root is itself a RadioButton. As a result,
 * getRoot and virtualRootCategoryRadio return the same object. The inflate overloads inflate the
 * layout and pass its root to bind, which only checks for null and casts. No child is looked up by
 * ID.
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

public final class ItemVirtualRootCategoryBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * This is the same instance as rootView, not a separate child, so both fields change together.
   */
  @NonNull
  public final RadioButton virtualRootCategoryRadio;

  private ItemVirtualRootCategoryBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton virtualRootCategoryRadio) {
    this.rootView = rootView;
    this.virtualRootCategoryRadio = virtualRootCategoryRadio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualRootCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_root_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualRootCategoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The radio is the root view itself, not a child found by ID, so there is no missing-ID path
    // in this method.
    RadioButton virtualRootCategoryRadio = (RadioButton) rootView;

    // Both constructor arguments are the same RadioButton. A root of any other type fails this
    // cast.
    return new ItemVirtualRootCategoryBinding((RadioButton) rootView, virtualRootCategoryRadio);
  }
}
