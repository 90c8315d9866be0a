/*
 * Binds the filters layout: the included toolbar, an apply button, a RecyclerView and an included
 * stock-and-discount section, under a LinearLayout root. inflate builds the tree and calls bind.
 * bind finds the four views in order, wraps both includes in their own binding classes, and throws
 * naming the first one it cannot find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RecyclerView filtersView;

  /**
   * A nested binding rather than a View, so the section's inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutStockAndDiscountFiltersBinding stockAndDiscountFiltersLayout;

  private FragmentFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton applyButton,
      @NonNull RecyclerView filtersView,
      @NonNull LayoutStockAndDiscountFiltersBinding stockAndDiscountFiltersLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyButton = applyButton;
    this.filtersView = filtersView;
    this.stockAndDiscountFiltersLayout = stockAndDiscountFiltersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the root, so a non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // If applyButton and filtersView were both absent, the block would break at applyButton, and
    // only that id would appear in the message.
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

      id = R.id.filtersView;
      RecyclerView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.stockAndDiscountFiltersLayout;
      View stockAndDiscountFiltersLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockAndDiscountFiltersLayout == null) {
        break missingId;
      }
      // The included section is first found as a plain View, then wrapped. That wrapping runs
      // inside the same block, after the other three views have been found.
      LayoutStockAndDiscountFiltersBinding binding_stockAndDiscountFiltersLayout = LayoutStockAndDiscountFiltersBinding.bind(stockAndDiscountFiltersLayout);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFiltersBinding((LinearLayout) rootView, binding_appbar, applyButton,
          filtersView, binding_stockAndDiscountFiltersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report the missing view, with its resource name appended
    // to the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
