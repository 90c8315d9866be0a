/*
 * Binds the dialog_edit_template layout: a LinearLayout root with two MaterialButtons, a
 * TextInputEditText, view1 and view2, all kept as final fields. Inflating and binding an existing
 * tree both end in bind. bind checks the five children in a fixed order and constructs the object
 * only when all are present, else throwing a NullPointerException naming the missing id.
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

public final class DialogEditTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton templateCancelButton;

  @NonNull
  public final TextInputEditText templateEditNameView;

  @NonNull
  public final MaterialButton templateSaveButton;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextInputLayout view2;

  /**
   * Called only from bind with views already checked against null, so all five public fields are
   * non-null.
   */
  private DialogEditTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton templateCancelButton,
      @NonNull TextInputEditText templateEditNameView, @NonNull MaterialButton templateSaveButton,
      @NonNull TextView view1, @NonNull TextInputLayout view2) {
    this.rootView = rootView;
    this.templateCancelButton = templateCancelButton;
    this.templateEditNameView = templateEditNameView;
    this.templateSaveButton = templateSaveButton;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching, but only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.templateCancelButton;
      MaterialButton templateCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (templateCancelButton == null) {
        break missingId;
      }

      id = R.id.templateEditNameView;
      TextInputEditText templateEditNameView = ViewBindings.findChildViewById(rootView, id);
      if (templateEditNameView == null) {
        break missingId;
      }

      id = R.id.templateSaveButton;
      MaterialButton templateSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (templateSaveButton == null) {
        break missingId;
      }

      // view1 and view2 are required like the other children, so a layout lacking either one
      // cannot be bound.
      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextInputLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root of the wrong type fails here
      // and not earlier.
      return new DialogEditTemplateBinding((LinearLayout) rootView, templateCancelButton,
          templateEditNameView, templateSaveButton, view1, view2);
    }
    // Only the first missing child is reported. If templateSaveButton is absent, its id is named
    // even when view1 or view2 is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
