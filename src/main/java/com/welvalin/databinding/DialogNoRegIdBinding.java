/*
 * Binds the dialog_no_reg_id layout to a holder for its root ConstraintLayout, two material
 * buttons and two text views. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id in field order and builds the holder only when all four are present;
 * otherwise it throws, naming the first id that was not found.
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

/**
 * Every field is non-null once constructed, since bind returns only after all four lookups
 * succeed.
 */
public final class DialogNoRegIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noRegIdBackButton;

  @NonNull
  public final MaterialButton noRegIdContinueButton;

  @NonNull
  public final TextView noRegIdInfoView;

  @NonNull
  public final TextView noRegIdTitleView;

  private DialogNoRegIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noRegIdBackButton, @NonNull MaterialButton noRegIdContinueButton,
      @NonNull TextView noRegIdInfoView, @NonNull TextView noRegIdTitleView) {
    this.rootView = rootView;
    this.noRegIdBackButton = noRegIdBackButton;
    this.noRegIdContinueButton = noRegIdContinueButton;
    this.noRegIdInfoView = noRegIdInfoView;
    this.noRegIdTitleView = noRegIdTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoRegIdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means inflation applies no parent layout params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoRegIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_reg_id, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is allowed when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoRegIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order matters only for the error message. If noRegIdBackButton and noRegIdTitleView are
      // both absent, the message names noRegIdBackButton because it is checked first.
      id = R.id.noRegIdBackButton;
      MaterialButton noRegIdBackButton = ViewBindings.findChildViewById(rootView, id);
      if (noRegIdBackButton == null) {
        break missingId;
      }

      id = R.id.noRegIdContinueButton;
      MaterialButton noRegIdContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (noRegIdContinueButton == null) {
        break missingId;
      }

      id = R.id.noRegIdInfoView;
      TextView noRegIdInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noRegIdInfoView == null) {
        break missingId;
      }

      id = R.id.noRegIdTitleView;
      TextView noRegIdTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noRegIdTitleView == null) {
        break missingId;
      }

      return new DialogNoRegIdBinding((ConstraintLayout) rootView, noRegIdBackButton,
          noRegIdContinueButton, noRegIdInfoView, noRegIdTitleView);
    }
    // The name is resolved through rootView's own Resources, so the message shows the entry name
    // rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
