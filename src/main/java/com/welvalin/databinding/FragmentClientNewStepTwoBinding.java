/*
 * Binds the fragment_client_new_step_two layout, rooted in a LinearLayout, to typed fields. It
 * holds two text inputs, each with its TextInputLayout, a button, and an included toolbar. inflate
 * builds the tree, and bind then finds each required view in a fixed order, turning the toolbar
 * include into a LayoutToolbarBinding. Only when all six lookups succeed does bind call the
 * private constructor; otherwise it throws a NullPointerException that names the first id it could
 * not find.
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

public final class FragmentClientNewStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This TextInputLayout and addressView are separate fields with separate ids, and both must be
   * present.
   */
  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressView;

  /**
   * Toolbar include wrapped in its own binding, so the toolbar's inner views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputLayout floorLayout;

  @NonNull
  public final TextInputEditText floorView;

  @NonNull
  public final MaterialButton furtherButton;

  private FragmentClientNewStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText addressView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputLayout floorLayout,
      @NonNull TextInputEditText floorView, @NonNull MaterialButton furtherButton) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressView = addressView;
    this.appbar = appbar;
    this.floorLayout = floorLayout;
    this.floorView = floorView;
    this.furtherButton = furtherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientNewStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientNewStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the attach step is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_client_new_step_two, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientNewStepTwoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups share one exit: a break leaves the block with id set to the missing view,
    // skipping the return.
    missingId: {
      id = R.id.addressLayout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextInputEditText addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind is reached only after appbar has passed its null check.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.floorLayout;
      TextInputLayout floorLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorLayout == null) {
        break missingId;
      }

      id = R.id.floorView;
      TextInputEditText floorView = ViewBindings.findChildViewById(rootView, id);
      if (floorView == null) {
        break missingId;
      }

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      // Every field passed here has passed its null check; the cast throws ClassCastException for
      // any root that is not a LinearLayout.
      return new FragmentClientNewStepTwoBinding((LinearLayout) rootView, addressLayout,
          addressView, binding_appbar, floorLayout, floorView, furtherButton);
    }
    // Example: if floorLayout and furtherButton are both absent, the message names floorLayout,
    // since it comes first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
