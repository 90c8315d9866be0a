/*
 * Gives typed access to the dialog_scanned_products layout: a FrameLayout root with a close image
 * and a RecyclerView. Both inflate overloads end in bind, which looks up the close view first and
 * the list second, and builds the binding only when both exist; callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class DialogScannedProductsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView scannedProductsCloseView;

  @NonNull
  public final RecyclerView scannedProductsView;

  private DialogScannedProductsBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageView scannedProductsCloseView,
      @NonNull final RecyclerView scannedProductsView) {
    this.rootView = rootView;
    this.scannedProductsCloseView = scannedProductsCloseView;
    this.scannedProductsView = scannedProductsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScannedProductsBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching; the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScannedProductsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; attaching, when
    // asked for, happens just below.
    final View root = inflater.inflate(R.layout.dialog_scanned_products, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScannedProductsBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scannedProductsCloseView;
      final AppCompatImageView scannedProductsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (scannedProductsCloseView == null) {
        break missingId;
      }

      id = R.id.scannedProductsView;
      final RecyclerView scannedProductsView = ViewBindings.findChildViewById(rootView, id);
      if (scannedProductsView == null) {
        break missingId;
      }

      return new DialogScannedProductsBinding((FrameLayout) rootView, scannedProductsCloseView,
          scannedProductsView);
    }
    // If both children are missing, only scannedProductsCloseView is reported, because the block
    // is left at the first failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
