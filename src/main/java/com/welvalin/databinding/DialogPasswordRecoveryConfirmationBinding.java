/*
 * Wraps the root FrameLayout of the dialog_password_recovery_confirmation layout; the inflate
 * overloads build the view tree and hand it to bind, which only checks and casts the root, since
 * no child views are looked up.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvalin.R;

public final class DialogPasswordRecoveryConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogPasswordRecoveryConfirmationBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordRecoveryConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordRecoveryConfirmationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, and returns
    // the layout's own root rather than parent.
    final View root = inflater.inflate(R.layout.dialog_password_recovery_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordRecoveryConfirmationBinding bind(@NonNull final View rootView) {
    // The @NonNull annotation is not enforced at run time, so null is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogPasswordRecoveryConfirmationBinding((FrameLayout) rootView);
  }
}
