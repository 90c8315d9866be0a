/*
 * Binds the weight-filter layout: the included toolbar, an apply button and two text inputs for
 * the maximum and minimum, each with its own TextInputLayout. bind finds all six views in order,
 * wraps the toolbar in its binding, and throws at the first miss. A built instance always has
 * every field set.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentFilterWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * The edit field and its surrounding TextInputLayout are separate fields, and each is looked up
   * and required on its own.
   */
  @NonNull
  public final TextInputEditText weightMax;

  @NonNull
  public final TextInputLayout weightMaxLayout;

  @NonNull
  public final TextInputEditText weightMin;

  @NonNull
  public final TextInputLayout weightMinLayout;

  private FragmentFilterWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton applyButton,
      @NonNull TextInputEditText weightMax, @NonNull TextInputLayout weightMaxLayout,
      @NonNull TextInputEditText weightMin, @NonNull TextInputLayout weightMinLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.applyButton = applyButton;
    this.weightMax = weightMax;
    this.weightMaxLayout = weightMaxLayout;
    this.weightMin = weightMin;
    this.weightMinLayout = weightMinLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterWeightBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // Checks run in this order: appbar, applyButton, weightMax, weightMaxLayout, weightMin,
    // weightMinLayout. If weightMaxLayout and weightMin were both missing, the message would name
    // weightMaxLayout, because it comes first.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.weightMax;
      TextInputEditText weightMax = ViewBindings.findChildViewById(rootView, id);
      if (weightMax == null) {
        break missingId;
      }

      id = R.id.weightMaxLayout;
      TextInputLayout weightMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightMaxLayout == null) {
        break missingId;
      }

      id = R.id.weightMin;
      TextInputEditText weightMin = ViewBindings.findChildViewById(rootView, id);
      if (weightMin == null) {
        break missingId;
      }

      id = R.id.weightMinLayout;
      TextInputLayout weightMinLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightMinLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentFilterWeightBinding((ConstraintLayout) rootView, binding_appbar,
          applyButton, weightMax, weightMaxLayout, weightMin, weightMinLayout);
    }
    // Runs only after a break. getResourceName turns the saved id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
