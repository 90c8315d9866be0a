/*
 * Binds fragment_client_delivery_alert: a RelativeLayout holding a toolbar include, an email
 * TextInputLayout with its TextInputEditText, an info text and a send button. Callers either
 * inflate the layout or pass an existing root to bind. bind checks the five required children in a
 * fixed order and throws an exception carrying the resource name of the first one missing. The
 * input layout and the edit text are exposed as separate fields, so callers can reach the text
 * field and its surrounding decoration independently.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentClientDeliveryAlertBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final MaterialButton sendButton;

  private FragmentClientDeliveryAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText emailView, @NonNull TextView infoView,
      @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emailLayout = emailLayout;
    this.emailView = emailView;
    this.infoView = infoView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDeliveryAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; attaching follows attachToParent
    // through addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_delivery_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDeliveryAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in the order appbar, emailLayout, emailView, infoView, sendButton, and only the
    // first absent view in that sequence is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, before the remaining lookups run.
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

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentClientDeliveryAlertBinding((RelativeLayout) rootView, binding_appbar,
          emailLayout, emailView, infoView, sendButton);
    }
    // For example, a layout without sendButton produces a message ending in id/sendButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
