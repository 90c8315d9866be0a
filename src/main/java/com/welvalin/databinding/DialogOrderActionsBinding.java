/*
 * Binds the dialog_order_actions layout to a holder for its root LinearLayout and three text views
 * for cancel, edit and retry. inflate builds the view tree, and bind looks up each view by id,
 * returning the holder only when all three exist.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

/**
 * The three actions are plain TextView fields, and no click handling is attached to them in this
 * class.
 */
public final class DialogOrderActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderActionCancel;

  @NonNull
  public final TextView orderActionEdit;

  @NonNull
  public final TextView orderActionRetry;

  private DialogOrderActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderActionCancel, @NonNull TextView orderActionEdit,
      @NonNull TextView orderActionRetry) {
    this.rootView = rootView;
    this.orderActionCancel = orderActionCancel;
    this.orderActionEdit = orderActionEdit;
    this.orderActionRetry = orderActionRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent decides whether addView runs,
    // and a true value with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_order_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderActionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checks run in the order cancel, edit, retry. If edit and retry are both missing, the
      // message names orderActionEdit.
      id = R.id.orderActionCancel;
      TextView orderActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderActionCancel == null) {
        break missingId;
      }

      id = R.id.orderActionEdit;
      TextView orderActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderActionEdit == null) {
        break missingId;
      }

      id = R.id.orderActionRetry;
      TextView orderActionRetry = ViewBindings.findChildViewById(rootView, id);
      if (orderActionRetry == null) {
        break missingId;
      }

      return new DialogOrderActionsBinding((LinearLayout) rootView, orderActionCancel,
          orderActionEdit, orderActionRetry);
    }
    // Every break leaves id at the id of the lookup that failed; that id is resolved to a name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
