/*
 * Gives typed access to the dialog_user_agreement layout: a FrameLayout root with a close
 * ImageView and an info TextView. inflate builds the view tree and hands it to bind. bind resolves
 * both children before it constructs the holder, so the fields are never null.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconPolicyClose;

  @NonNull
  public final TextView infoPolicyView;

  private DialogUserAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconPolicyClose, @NonNull TextView infoPolicyView) {
    this.rootView = rootView;
    this.iconPolicyClose = iconPolicyClose;
    this.infoPolicyView = infoPolicyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params; use the
    // three-argument overload to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // iconPolicyClose is resolved first; if it is missing, the error names it and infoPolicyView
      // is not searched.
      id = R.id.iconPolicyClose;
      ImageView iconPolicyClose = ViewBindings.findChildViewById(rootView, id);
      if (iconPolicyClose == null) {
        break missingId;
      }

      id = R.id.infoPolicyView;
      TextView infoPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (infoPolicyView == null) {
        break missingId;
      }

      return new DialogUserAgreementBinding((FrameLayout) rootView, iconPolicyClose, infoPolicyView);
    }
    // Reached only by a break, with id still holding the view that failed; its resource name, such
    // as package:id/infoPolicyView, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
