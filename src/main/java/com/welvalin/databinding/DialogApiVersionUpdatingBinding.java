/*
 * Binds the dialog_api_version_updating layout to typed references: a ConstraintLayout root and
 * four TextView children, each kept in a final field. Both inflate overloads end in bind. bind
 * finds every child by id before the private constructor runs, so no instance exists with a null
 * field. A child that cannot be found stops binding with a NullPointerException that names its id.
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

import com.welvalin.R;

public final class DialogApiVersionUpdatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apiVersionUpdatingDialogCancelView;

  @NonNull
  public final TextView apiVersionUpdatingDialogMessageView;

  @NonNull
  public final TextView apiVersionUpdatingDialogTitleView;

  @NonNull
  public final TextView apiVersionUpdatingDialogUpdateView;

  /**
   * Private, so bind is the sole caller, and bind passes only views it has already checked against
   * null.
   */
  private DialogApiVersionUpdatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apiVersionUpdatingDialogCancelView,
      @NonNull TextView apiVersionUpdatingDialogMessageView,
      @NonNull TextView apiVersionUpdatingDialogTitleView,
      @NonNull TextView apiVersionUpdatingDialogUpdateView) {
    this.rootView = rootView;
    this.apiVersionUpdatingDialogCancelView = apiVersionUpdatingDialogCancelView;
    this.apiVersionUpdatingDialogMessageView = apiVersionUpdatingDialogMessageView;
    this.apiVersionUpdatingDialogTitleView = apiVersionUpdatingDialogTitleView;
    this.apiVersionUpdatingDialogUpdateView = apiVersionUpdatingDialogUpdateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApiVersionUpdatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApiVersionUpdatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params that suit it. Attaching is always off
    // here and is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_api_version_updating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApiVersionUpdatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.apiVersionUpdatingDialogCancelView;
      TextView apiVersionUpdatingDialogCancelView = ViewBindings.findChildViewById(rootView, id);
      if (apiVersionUpdatingDialogCancelView == null) {
        break missingId;
      }

      id = R.id.apiVersionUpdatingDialogMessageView;
      TextView apiVersionUpdatingDialogMessageView = ViewBindings.findChildViewById(rootView, id);
      if (apiVersionUpdatingDialogMessageView == null) {
        break missingId;
      }

      id = R.id.apiVersionUpdatingDialogTitleView;
      TextView apiVersionUpdatingDialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (apiVersionUpdatingDialogTitleView == null) {
        break missingId;
      }

      id = R.id.apiVersionUpdatingDialogUpdateView;
      TextView apiVersionUpdatingDialogUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (apiVersionUpdatingDialogUpdateView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass; a root of any other type throws
      // ClassCastException here.
      return new DialogApiVersionUpdatingBinding((ConstraintLayout) rootView,
          apiVersionUpdatingDialogCancelView, apiVersionUpdatingDialogMessageView,
          apiVersionUpdatingDialogTitleView, apiVersionUpdatingDialogUpdateView);
    }
    // Reached only by a break, with id still holding the lookup that failed. If the cancel view is
    // found but the message view is not, the message view's id is reported, and the title and
    // update views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
