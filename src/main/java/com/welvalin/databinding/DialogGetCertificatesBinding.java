/*
 * Turns the dialog_get_certificates layout into a holder for its root ConstraintLayout and four
 * child views: a close image button, two text views and a send button. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up each child by id and builds the holder
 * only when all four are found. Callers that already have a view tree can call bind directly.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

/**
 * Each public field is final and set once in the private constructor, so a holder always refers to
 * the views that bind found.
 */
public final class DialogGetCertificatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton certsGettingCloseButton;

  @NonNull
  public final TextView certsGettingEmailView;

  @NonNull
  public final MaterialButton certsGettingSendButton;

  @NonNull
  public final TextView certsGettingSettingsView;

  private DialogGetCertificatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton certsGettingCloseButton,
      @NonNull TextView certsGettingEmailView, @NonNull MaterialButton certsGettingSendButton,
      @NonNull TextView certsGettingSettingsView) {
    this.rootView = rootView;
    this.certsGettingCloseButton = certsGettingCloseButton;
    this.certsGettingEmailView = certsGettingEmailView;
    this.certsGettingSendButton = certsGettingSendButton;
    this.certsGettingSettingsView = certsGettingSettingsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately lets the parent supply layout params,
    // while this method keeps control of attachment. An attachToParent of true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_get_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCertificatesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.certsGettingCloseButton;
      AppCompatImageButton certsGettingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (certsGettingCloseButton == null) {
        break missingId;
      }

      id = R.id.certsGettingEmailView;
      TextView certsGettingEmailView = ViewBindings.findChildViewById(rootView, id);
      if (certsGettingEmailView == null) {
        break missingId;
      }

      id = R.id.certsGettingSendButton;
      MaterialButton certsGettingSendButton = ViewBindings.findChildViewById(rootView, id);
      if (certsGettingSendButton == null) {
        break missingId;
      }

      id = R.id.certsGettingSettingsView;
      TextView certsGettingSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (certsGettingSettingsView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogGetCertificatesBinding((ConstraintLayout) rootView, certsGettingCloseButton,
          certsGettingEmailView, certsGettingSendButton, certsGettingSettingsView);
    }
    // Reached only after a break, when id still holds the first id whose lookup returned null. If
    // both the email and settings views are absent, the message names the email view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
