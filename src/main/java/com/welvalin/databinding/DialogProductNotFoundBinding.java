/*
 * Binds the dialog_product_not_found layout: a FrameLayout root holding a close image, a message
 * and a title TextView, and a select button. inflate builds the views and delegates to bind, which
 * resolves the four children in the order close, message, select, title, then builds the instance;
 * the constructor is private, so bind is the only way to obtain one with all fields set.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class DialogProductNotFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView productNotFoundCloseView;

  @NonNull
  public final TextView productNotFoundMessageView;

  @NonNull
  public final MaterialButton productNotFoundSelectButton;

  @NonNull
  public final TextView productNotFoundTitleView;

  private DialogProductNotFoundBinding(@NonNull final FrameLayout rootView,
      @NonNull final AppCompatImageView productNotFoundCloseView,
      @NonNull final TextView productNotFoundMessageView,
      @NonNull final MaterialButton productNotFoundSelectButton,
      @NonNull final TextView productNotFoundTitleView) {
    this.rootView = rootView;
    this.productNotFoundCloseView = productNotFoundCloseView;
    this.productNotFoundMessageView = productNotFoundMessageView;
    this.productNotFoundSelectButton = productNotFoundSelectButton;
    this.productNotFoundTitleView = productNotFoundTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductNotFoundBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent the root's XML layout parameters are dropped; use the three-argument form
    // when the dialog's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductNotFoundBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater generate layout parameters from
    // parent while returning the inflated root itself, which bind expects.
    final View root = inflater.inflate(R.layout.dialog_product_not_found, parent, false);
    if (attachToParent) {
      // Requires a non-null parent here; a null one fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductNotFoundBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves id naming exactly the view
      // that was absent.
      id = R.id.productNotFoundCloseView;
      final AppCompatImageView productNotFoundCloseView = ViewBindings.findChildViewById(rootView, id);
      if (productNotFoundCloseView == null) {
        break missingId;
      }

      id = R.id.productNotFoundMessageView;
      final TextView productNotFoundMessageView = ViewBindings.findChildViewById(rootView, id);
      if (productNotFoundMessageView == null) {
        break missingId;
      }

      id = R.id.productNotFoundSelectButton;
      final MaterialButton productNotFoundSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (productNotFoundSelectButton == null) {
        break missingId;
      }

      id = R.id.productNotFoundTitleView;
      final TextView productNotFoundTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productNotFoundTitleView == null) {
        break missingId;
      }

      return new DialogProductNotFoundBinding((FrameLayout) rootView, productNotFoundCloseView,
          productNotFoundMessageView, productNotFoundSelectButton, productNotFoundTitleView);
    }
    // For example, a missing productNotFoundTitleView reaches here only after the other three were
    // found, and the message carries that view's full resource name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
