/*
 * Binds the success snackbar layout: a LinearLayout root with an icon, applyImageView, and a
 * message TextView. Inflating always goes through bind, which looks up the icon first and then the
 * message. It throws a NullPointerException naming the first id not found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class LayoutSuccessSnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView applyImageView;

  @NonNull
  public final TextView messageView;

  private LayoutSuccessSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView applyImageView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.applyImageView = applyImageView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root. Attaching is a
    // separate step that needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.layout_success_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // Target for the early exits: a missing applyImageView stops the search before messageView is
    // looked up.
    missingId: {
      id = R.id.applyImageView;
      AppCompatImageView applyImageView = ViewBindings.findChildViewById(rootView, id);
      if (applyImageView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new LayoutSuccessSnackbarBinding((LinearLayout) rootView, applyImageView, messageView);
    }
    // id is whatever was assigned just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
