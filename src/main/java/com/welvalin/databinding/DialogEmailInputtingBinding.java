/*
 * Binds the dialog_email_inputting layout: a LinearLayout root holding two MaterialButtons, a
 * TextInputLayout and a TextInputEditText as final fields. Each inflate overload produces the tree
 * and hands it to bind. bind finds the four children by id before the private constructor stores
 * them. A child not found ends binding with a NullPointerException naming that id.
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

public final class DialogEmailInputtingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailInputtingCancelButton;

  @NonNull
  public final TextInputLayout emailInputtingLayout;

  @NonNull
  public final MaterialButton emailInputtingSendButton;

  @NonNull
  public final TextInputEditText emailInputtingView;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private DialogEmailInputtingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emailInputtingCancelButton,
      @NonNull TextInputLayout emailInputtingLayout,
      @NonNull MaterialButton emailInputtingSendButton,
      @NonNull TextInputEditText emailInputtingView) {
    this.rootView = rootView;
    this.emailInputtingCancelButton = emailInputtingCancelButton;
    this.emailInputtingLayout = emailInputtingLayout;
    this.emailInputtingSendButton = emailInputtingSendButton;
    this.emailInputtingView = emailInputtingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailInputtingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailInputtingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; addView attaches the root when attachToParent
    // is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_email_inputting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailInputtingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.emailInputtingCancelButton;
      MaterialButton emailInputtingCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (emailInputtingCancelButton == null) {
        break missingId;
      }

      id = R.id.emailInputtingLayout;
      TextInputLayout emailInputtingLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputtingLayout == null) {
        break missingId;
      }

      id = R.id.emailInputtingSendButton;
      MaterialButton emailInputtingSendButton = ViewBindings.findChildViewById(rootView, id);
      if (emailInputtingSendButton == null) {
        break missingId;
      }

      id = R.id.emailInputtingView;
      TextInputEditText emailInputtingView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputtingView == null) {
        break missingId;
      }

      // Reached only after all four lookups find a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogEmailInputtingBinding((LinearLayout) rootView, emailInputtingCancelButton,
          emailInputtingLayout, emailInputtingSendButton, emailInputtingView);
    }
    // id still holds the failed lookup. With the cancel button and layout found but
    // emailInputtingSendButton absent, the send button's id is reported and emailInputtingView is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
