/*
 * Collects the views of the fragment_client_new_step_one layout, whose root is a LinearLayout: two
 * buttons, an included toolbar, and a text input with its TextInputLayout. inflate creates the
 * tree and hands it to bind. bind looks up the five children in a fixed order and wraps the
 * toolbar include in LayoutToolbarBinding. The constructor runs only after all five lookups have
 * returned non-null; any absent view aborts with a NullPointerException that names it.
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

public final class FragmentClientNewStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton alreadyRegisteredButton;

  /**
   * Holds the toolbar include as a nested binding; its views are reached as appbar's fields, not
   * as fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton furtherButton;

  /**
   * innLayout and innView are found by separate ids, so both ids must exist in the tree below the
   * root for bind to succeed.
   */
  @NonNull
  public final TextInputLayout innLayout;

  @NonNull
  public final TextInputEditText innView;

  private FragmentClientNewStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton alreadyRegisteredButton, @NonNull LayoutToolbarBinding appbar,
      @NonNull MaterialButton furtherButton, @NonNull TextInputLayout innLayout,
      @NonNull TextInputEditText innView) {
    this.rootView = rootView;
    this.alreadyRegisteredButton = alreadyRegisteredButton;
    this.appbar = appbar;
    this.furtherButton = furtherButton;
    this.innLayout = innLayout;
    this.innView = innView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientNewStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientNewStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true; addView below attaches it, so
    // bind always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.fragment_client_new_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientNewStepOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return straight to the throw, with id naming the view
    // that is missing.
    missingId: {
      id = R.id.alreadyRegisteredButton;
      MaterialButton alreadyRegisteredButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRegisteredButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapped only after the null check on appbar has passed.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      id = R.id.innLayout;
      TextInputLayout innLayout = ViewBindings.findChildViewById(rootView, id);
      if (innLayout == null) {
        break missingId;
      }

      id = R.id.innView;
      TextInputEditText innView = ViewBindings.findChildViewById(rootView, id);
      if (innView == null) {
        break missingId;
      }

      // All five lookups passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentClientNewStepOneBinding((LinearLayout) rootView,
          alreadyRegisteredButton, binding_appbar, furtherButton, innLayout, innView);
    }
    // Example: if both innLayout and innView are missing, innLayout is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
