/*
 * Holds the views of the dialog_select_product_package layout: a FrameLayout root, a RecyclerView
 * list and a title TextView. inflate produces the tree and bind checks for the list and then the
 * title, returning a binding only when both are present and throwing a NullPointerException with
 * the first missing view's resource name otherwise.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class DialogSelectProductPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectProductPackageListView;

  @NonNull
  public final TextView selectProductPackageTitleView;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogSelectProductPackageBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView selectProductPackageListView,
      @NonNull final TextView selectProductPackageTitleView) {
    this.rootView = rootView;
    this.selectProductPackageListView = selectProductPackageListView;
    this.selectProductPackageTitleView = selectProductPackageTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProductPackageBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates without parent or attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProductPackageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Parent supplies layout parameters only; attachToRoot false keeps the returned view as the
    // inflated root.
    final View root = inflater.inflate(R.layout.dialog_select_product_package, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductPackageBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.selectProductPackageListView;
      final RecyclerView selectProductPackageListView = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPackageListView == null) {
        break missingId;
      }

      id = R.id.selectProductPackageTitleView;
      final TextView selectProductPackageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (selectProductPackageTitleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new DialogSelectProductPackageBinding((FrameLayout) rootView,
          selectProductPackageListView, selectProductPackageTitleView);
    }
    // For example, a missing selectProductPackageTitleView leaves id at that view's id, and the
    // message names it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
