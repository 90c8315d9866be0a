/*
 * Binds the three required views of dialog_age (a radio group, a close icon and one radio button)
 * to typed fields of a LinearLayout root. inflate passes the inflated root to bind, which finds
 * each view by ID or throws NullPointerException naming the first one missing.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

/**
 * Holds the views of dialog_age.
 */
public final class DialogAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup ageChoiceGroupButtons;

  @NonNull
  public final ImageView iconCloseAgeDialog;

  @NonNull
  public final RadioButton notAddRadioButton;

  private DialogAgeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup ageChoiceGroupButtons, @NonNull ImageView iconCloseAgeDialog,
      @NonNull RadioButton notAddRadioButton) {
    this.rootView = rootView;
    this.ageChoiceGroupButtons = ageChoiceGroupButtons;
    this.iconCloseAgeDialog = iconCloseAgeDialog;
    this.notAddRadioButton = notAddRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that adding to the parent stays under attachToParent's
    // control, while the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id then names the view that was not
    // found.
    missingId: {
      id = R.id.ageChoiceGroupButtons;
      RadioGroup ageChoiceGroupButtons = ViewBindings.findChildViewById(rootView, id);
      if (ageChoiceGroupButtons == null) {
        break missingId;
      }

      id = R.id.iconCloseAgeDialog;
      ImageView iconCloseAgeDialog = ViewBindings.findChildViewById(rootView, id);
      if (iconCloseAgeDialog == null) {
        break missingId;
      }

      id = R.id.notAddRadioButton;
      RadioButton notAddRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (notAddRadioButton == null) {
        break missingId;
      }

      // Only reached when all three views were found, so every field of the binding is non-null.
      return new DialogAgeBinding((LinearLayout) rootView, ageChoiceGroupButtons,
          iconCloseAgeDialog, notAddRadioButton);
    }
    // The resource name, not the raw integer ID, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
