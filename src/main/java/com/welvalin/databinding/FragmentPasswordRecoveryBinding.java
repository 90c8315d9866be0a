/*
 * Binds the fragment_password_recovery layout and exposes its toolbar, phone input field and SMS
 * button as typed, non-null fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each required child by id and only then runs the private constructor, so no
 * instance ever holds a missing view. A failed lookup ends in a NullPointerException that names
 * the id.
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
import com.welvalin.R;

public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputEditText phoneView;

  @NonNull
  public final MaterialButton sendSMSButton;

  private FragmentPasswordRecoveryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputEditText phoneView,
      @NonNull MaterialButton sendSMSButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.phoneView = phoneView;
    this.sendSMSButton = sendSMSButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching happens
    // below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar include gets its own nested binding, so its children are reached through
      // appbar.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.phoneView;
      TextInputEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.sendSMSButton;
      MaterialButton sendSMSButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSMSButton == null) {
        break missingId;
      }

      // The given root must be a LinearLayout; any other view type throws ClassCastException here,
      // after all children were found.
      return new FragmentPasswordRecoveryBinding((LinearLayout) rootView, binding_appbar, phoneView,
          sendSMSButton);
    }
    // For example, with phoneView absent, id still holds R.id.phoneView and the message ends in
    // its full resource name, of the form package:id/phoneView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
