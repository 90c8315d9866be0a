/*
 * Binds the dialog_date_picker layout: a LinearLayout root with a close ImageView, a
 * DatePickerView and a send MaterialButton as final fields. Inflating and binding end in the same
 * bind step, which finds the three children before the private constructor stores them. Any child
 * it cannot find aborts binding with a NullPointerException naming that id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;
import com.welvalin.ui.view.DatePickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final DatePickerView datePickerView;

  @NonNull
  public final MaterialButton sendRequestButton;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView,
      @NonNull DatePickerView datePickerView, @NonNull MaterialButton sendRequestButton) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.datePickerView = datePickerView;
    this.sendRequestButton = sendRequestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens solely through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.datePickerView;
      // The lookup is generic, so a view with this id that is not a DatePickerView throws
      // ClassCastException here.
      DatePickerView datePickerView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerView == null) {
        break missingId;
      }

      id = R.id.sendRequestButton;
      MaterialButton sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives only non-null views.
      return new DialogDatePickerBinding((LinearLayout) rootView, closeView, datePickerView,
          sendRequestButton);
    }
    // id names the lookup that broke out. With closeView present and datePickerView absent, the
    // date picker's id is reported and sendRequestButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
