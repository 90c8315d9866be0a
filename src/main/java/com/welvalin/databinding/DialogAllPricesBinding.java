/*
 * Binds the dialog_all_prices layout: inflate builds the views and passes the root to bind, which
 * finds the pricesView RecyclerView and wraps root and list in one instance. Callers then reach
 * the views through fields. A layout without that child makes bind throw rather than return a
 * partial binding.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.BottomSheetLayout;

/**
 * Holds the views of dialog_all_prices.
 */
public final class DialogAllPricesBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final RecyclerView pricesView;

  private DialogAllPricesBinding(@NonNull BottomSheetLayout rootView,
      @NonNull RecyclerView pricesView) {
    this.rootView = rootView;
    this.pricesView = pricesView;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root rather than parent;
    // attaching, when asked, follows on the next line.
    View root = inflater.inflate(R.layout.dialog_all_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllPricesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skipping the return, and reaches the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.pricesView;
      RecyclerView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      // The root must itself be a BottomSheetLayout; any other root type fails this cast.
      return new DialogAllPricesBinding((BottomSheetLayout) rootView, pricesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
