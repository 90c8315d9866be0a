/*
 * Gives typed access to a dialog layout whose root is a LinearLayout holding an OK button and a
 * visit comment view. Either inflate overload builds the layout and passes the new root to bind.
 * bind finds both children or throws, so the caller then reaches them through the public fields
 * and getRoot.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.visit.VisitFullCommentView;

public final class AtDialogVisitCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionOk;

  @NonNull
  public final VisitFullCommentView visitComment;

  private AtDialogVisitCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionOk, @NonNull VisitFullCommentView visitComment) {
    this.rootView = rootView;
    this.actionOk = actionOk;
    this.visitComment = visitComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtDialogVisitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtDialogVisitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root with that parent's layout params.
    // Attaching is left to the flag below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.at_dialog_visit_comment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtDialogVisitCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionOk;
      AppCompatButton actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.visitComment;
      VisitFullCommentView visitComment = ViewBindings.findChildViewById(rootView, id);
      if (visitComment == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new AtDialogVisitCommentBinding((LinearLayout) rootView, actionOk, visitComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
