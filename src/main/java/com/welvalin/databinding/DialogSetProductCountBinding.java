/*
 * Binds the dialog_set_product_count layout, a LinearLayout root with cancel and select buttons, a
 * count input field inside its TextInputLayout, and a packages spinner. The inflate overloads
 * build the views and pass them to bind, which finds the five children by id in field order and
 * constructs the binding only when all are present; any missing child ends in a
 * NullPointerException naming it.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class DialogSetProductCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputLayout countLayout;

  @NonNull
  public final TextInputEditText countView;

  @NonNull
  public final AppCompatSpinner packagesSpinner;

  @NonNull
  public final MaterialButton selectButton;

  /**
   * Called only from bind with views already checked for null.
   */
  private DialogSetProductCountBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton cancelButton, @NonNull final TextInputLayout countLayout,
      @NonNull final TextInputEditText countView,
      @NonNull final AppCompatSpinner packagesSpinner,
      @NonNull final MaterialButton selectButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.countLayout = countLayout;
    this.countView = countView;
    this.packagesSpinner = packagesSpinner;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetProductCountBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetProductCountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false the call returns the inflated LinearLayout, and parent, when given,
    // still supplies its layout parameters.
    final View root = inflater.inflate(R.layout.dialog_set_product_count, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the view is attached before bind, so it stays attached if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetProductCountBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      final MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // countLayout is looked up before countView, so if both are missing the message names
      // countLayout.
      id = R.id.countLayout;
      final TextInputLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.countView;
      final TextInputEditText countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.packagesSpinner;
      final AppCompatSpinner packagesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (packagesSpinner == null) {
        break missingId;
      }

      id = R.id.selectButton;
      final MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSetProductCountBinding((LinearLayout) rootView, cancelButton, countLayout,
          countView, packagesSpinner, selectButton);
    }
    // For example, a missing selectButton is reported only after the other four lookups succeed,
    // with its resource name from getResourceName.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
