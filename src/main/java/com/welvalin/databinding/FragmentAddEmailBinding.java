/*
 * Gives typed access to fragment_add_email: a LinearLayout root with an email TextInputLayout, a
 * toolbar include wrapped in LayoutToolbarBinding, and cancel and save buttons. bind locates the
 * four children in order and then builds the holder; a missing child aborts binding with a
 * NullPointerException naming its id. settingsEditRootView is not searched for: it is the root
 * itself, so it and getRoot return the same object.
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
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentAddEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addEmailLayout;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * The same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout settingsEditRootView;

  private FragmentAddEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addEmailLayout, @NonNull LayoutToolbarBinding appbar,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton saveButton,
      @NonNull LinearLayout settingsEditRootView) {
    this.rootView = rootView;
    this.addEmailLayout = addEmailLayout;
    this.appbar = appbar;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.settingsEditRootView = settingsEditRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below runs only when
    // attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.addEmailLayout;
      TextInputLayout addEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEmailLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built before cancelButton and saveButton are searched; if either is missing, this nested
      // binding is thrown away along with the error.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // There is no lookup and so no possible miss here: the field is the root cast to
      // LinearLayout, so the root element must be a LinearLayout.
      LinearLayout settingsEditRootView = (LinearLayout) rootView;

      return new FragmentAddEmailBinding((LinearLayout) rootView, addEmailLayout, binding_appbar,
          cancelButton, saveButton, settingsEditRootView);
    }
    // Reached only by a break, with id naming the first of the four searched views that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
