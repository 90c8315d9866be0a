/*
 * Gives typed access to the dialog_success layout: a ConstraintLayout root with a done button and
 * label and message TextViews. inflate creates the tree and bind resolves the three children in
 * the order done, label, message, returning a binding only when all exist, so the public fields
 * never hold null.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView messageView;

  /**
   * Private so that only bind, after its checks, can create an instance.
   */
  private DialogSuccessBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton doneButton, @NonNull final TextView labelView,
      @NonNull final TextView messageView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.labelView = labelView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root, which bind casts;
    // attaching happens separately.
    final View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doneButton;
      final MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.labelView;
      final TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.messageView;
      final TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new DialogSuccessBinding((ConstraintLayout) rootView, doneButton, labelView,
          messageView);
    }
    // For example, if labelView is absent, id still holds R.id.labelView and the message ends with
    // that view's resource name; messageView is then not checked.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
