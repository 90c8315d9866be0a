/*
 * Binds the settings edit layout, whose root is a LinearLayout, to typed fields. These cover three
 * text inputs with their wrapping layouts, a save button and the included toolbar. inflate creates
 * the tree from R.layout.fragment_settings_edit. bind then finds each child by id in order and
 * either builds the object or throws a NullPointerException naming the first absent id. The root
 * is exposed twice, through getRoot and through settingsEditRootView.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentSettingsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameView;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout settingsEditRootView;

  private FragmentSettingsEditBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailView, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText nameView, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneView, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout settingsEditRootView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailLayout = emailLayout;
    this.emailView = emailView;
    this.nameLayout = nameLayout;
    this.nameView = nameView;
    this.phoneLayout = phoneLayout;
    this.phoneView = phoneView;
    this.saveButton = saveButton;
    this.settingsEditRootView = settingsEditRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_settings_edit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEditBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failure message can use the last id tried.
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is built only once appbar is confirmed present.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextInputEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextInputEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextInputEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Taken from the root instead of a child search, so this field can never cause the
      // missing-view exception. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout settingsEditRootView = (LinearLayout) rootView;

      // The same root instance is passed for both rootView and settingsEditRootView.
      return new FragmentSettingsEditBinding((LinearLayout) rootView, binding_appbar, emailLayout,
          emailView, nameLayout, nameView, phoneLayout, phoneView, saveButton,
          settingsEditRootView);
    }
    // Yields a name such as "com.welvalin:id/saveButton" for the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if nameLayout and saveButton are both absent, the checks stop at nameLayout, so
    // only nameLayout is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
