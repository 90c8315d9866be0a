/*
 * Wraps the item_filter_values layout: a LinearLayout root with a separator view and a
 * MaterialCheckBox exposed as final fields. The inflate overloads create the row and pass it to
 * bind, which requires both children. bind can also wrap a row inflated elsewhere, as long as the
 * root type and IDs match.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvalin.R;

public final class ItemFilterValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View filterSeparator;

  @NonNull
  public final MaterialCheckBox filterValueCheckBox;

  private ItemFilterValuesBinding(@NonNull LinearLayout rootView, @NonNull View filterSeparator,
      @NonNull MaterialCheckBox filterValueCheckBox) {
    this.rootView = rootView;
    this.filterSeparator = filterSeparator;
    this.filterValueCheckBox = filterValueCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so the return value is the row root, not the parent; a
    // given parent still sets layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so when the separator exists but the check box does not,
    // the exception names filterValueCheckBox.
    missingId: {
      id = R.id.filterSeparator;
      // Any view class with this ID is accepted, since the field is typed as plain View.
      View filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      id = R.id.filterValueCheckBox;
      // Cast to MaterialCheckBox on assignment, so a view of another class with this ID throws
      // ClassCastException.
      MaterialCheckBox filterValueCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterValueCheckBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFilterValuesBinding((LinearLayout) rootView, filterSeparator,
          filterValueCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
