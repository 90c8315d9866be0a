/*
 * Binds the fragment_password_recovery_confirmation layout, holding one typed field per required
 * child: toolbar, code field, both password fields with their wrapping input layouts, retry text,
 * save button, and the timer row with its text. inflate creates the tree from the layout resource
 * and can add it to a parent. bind then checks nine ids in a fixed order and builds the instance
 * only when every lookup succeeds. The fields are final and set once in the constructor. Callers
 * therefore never need to null-check them; a layout missing any of these ids fails at bind time
 * instead.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentPasswordRecoveryConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputEditText codeView;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordView;

  @NonNull
  public final TextInputLayout repeatPasswordLayout;

  @NonNull
  public final TextInputEditText repeatPasswordView;

  @NonNull
  public final TextView retryView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerView;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check
   * there.
   */
  private FragmentPasswordRecoveryConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputEditText codeView,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputEditText newPasswordView,
      @NonNull TextInputLayout repeatPasswordLayout,
      @NonNull TextInputEditText repeatPasswordView, @NonNull TextView retryView,
      @NonNull MaterialButton saveButton, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeView = codeView;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordView = newPasswordView;
    this.repeatPasswordLayout = repeatPasswordLayout;
    this.repeatPasswordView = repeatPasswordView;
    this.retryView = retryView;
    this.saveButton = saveButton;
    this.timerLayout = timerLayout;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater so that bind receives the layout's own
    // root rather than the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_password_recovery_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, appbar through timerView, so when several ids are missing
      // only the first one in this order is reported.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // appbar is found as a plain View because it is handed on to the toolbar's own binding
      // rather than kept as a widget.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.codeView;
      TextInputEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      // The layout and the edit text inside it are bound separately, each under its own id, so
      // both must be present.
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordView;
      TextInputEditText newPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordView == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLayout;
      TextInputLayout repeatPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeatPasswordView;
      TextInputEditText repeatPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordView == null) {
        break missingId;
      }

      id = R.id.retryView;
      TextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      // timerLayout and timerView are both required, even though one may sit inside the other;
      // bind checks only that each id is found below the root.
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerView;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails here with
      // ClassCastException, not the NullPointerException below.
      return new FragmentPasswordRecoveryConfirmationBinding((LinearLayout) rootView,
          binding_appbar, codeView, newPasswordLayout, newPasswordView, repeatPasswordLayout,
          repeatPasswordView, retryView, saveButton, timerLayout, timerView);
    }
    // For example, if retryView is absent, every earlier lookup succeeded and id holds
    // R.id.retryView, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
