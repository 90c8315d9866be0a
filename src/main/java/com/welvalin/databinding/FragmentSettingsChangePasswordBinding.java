/*
 * Binds the change-password layout to typed fields. The inflate overloads build the view tree from
 * R.layout.fragment_settings_change_password and pass its root to bind. bind looks up each
 * required child by id, wraps the included toolbar in a LayoutToolbarBinding, and hands everything
 * to the private constructor. An object is returned only when all eight children are found. The
 * first absent one ends the lookup with a NullPointerException that names it. Callers then read
 * the public fields directly and use getRoot as the screen's view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentSettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view, so the toolbar's own children are reached through
   * this object's fields, not by id.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordView;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputEditText oldPasswordView;

  @NonNull
  public final TextInputLayout repeatNewPasswordLayout;

  @NonNull
  public final TextInputEditText repeatNewPasswordView;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null; the
   * final fields are never reassigned.
   */
  private FragmentSettingsChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton changePasswordButton,
      @NonNull TextInputLayout newPasswordLayout, @NonNull TextInputEditText newPasswordView,
      @NonNull TextInputLayout oldPasswordLayout, @NonNull TextInputEditText oldPasswordView,
      @NonNull TextInputLayout repeatNewPasswordLayout,
      @NonNull TextInputEditText repeatNewPasswordView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changePasswordButton = changePasswordButton;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordView = newPasswordView;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordView = oldPasswordView;
    this.repeatNewPasswordLayout = repeatNewPasswordLayout;
    this.repeatNewPasswordView = repeatNewPasswordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent for the root,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_settings_change_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required view fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read the last id
    // that was tried.
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs only after appbar is known to be non-null; the toolbar's own child lookups happen
      // inside this call.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.changePasswordButton;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.newPasswordLayout;
      TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordView;
      TextInputEditText newPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordView == null) {
        break missingId;
      }

      id = R.id.oldPasswordLayout;
      TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordView;
      TextInputEditText oldPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordView == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordLayout;
      TextInputLayout repeatNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordView;
      TextInputEditText repeatNewPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentSettingsChangePasswordBinding((ConstraintLayout) rootView, binding_appbar,
          changePasswordButton, newPasswordLayout, newPasswordView, oldPasswordLayout,
          oldPasswordView, repeatNewPasswordLayout, repeatNewPasswordView);
    }
    // Gives the full resource name, for example "com.welvalin:id/appbar", so the message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if oldPasswordView and repeatNewPasswordView are both absent, the checks stop at
    // oldPasswordView, so only that id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
