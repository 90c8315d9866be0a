/*
 * Binds the sort-and-filter bar: a LinearLayout root carrying a filter ImageButton and a sort
 * TextView. bind finds the two children by id and reuses the root as productSortAndFilter, so that
 * field and getRoot return the same object. Both inflate overloads finish in bind.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class LayoutSortAndFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filterButton;

  /**
   * Same instance as rootView; it is set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout productSortAndFilter;

  @NonNull
  public final TextView sortView;

  private LayoutSortAndFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filterButton, @NonNull LinearLayout productSortAndFilter,
      @NonNull TextView sortView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.productSortAndFilter = productSortAndFilter;
    this.sortView = sortView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortAndFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_sort_and_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortAndFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing child. Because the root cast sits between
    // the two lookups, a root of the wrong type throws ClassCastException only after filterButton
    // has been found.
    missingId: {
      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The root view itself is the productSortAndFilter layout
      LinearLayout productSortAndFilter = (LinearLayout) rootView;

      id = R.id.sortView;
      TextView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      return new LayoutSortAndFilterBinding((LinearLayout) rootView, filterButton,
          productSortAndFilter, sortView);
    }
    // id still holds the missing child's id here. Only filterButton or sortView can be reported,
    // since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
