/*
 * Binds the filter-values layout: the included toolbar, an apply button and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind checks the views in a
 * fixed order and throws at the first one not found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentFilterValuesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RecyclerView filterValuesView;

  private FragmentFilterValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton applyButton,
      @NonNull RecyclerView filterValuesView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyButton = applyButton;
    this.filterValuesView = filterValuesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params. The actual attach below calls
    // addView on it, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterValuesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Order of checks: appbar, applyButton, filterValuesView. For example, a missing applyButton
    // stops the block before the list is looked up, and the message names applyButton.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.filterValuesView;
      RecyclerView filterValuesView = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentFilterValuesBinding((ConstraintLayout) rootView, binding_appbar,
          applyButton, filterValuesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the last id assigned before the break, which names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
