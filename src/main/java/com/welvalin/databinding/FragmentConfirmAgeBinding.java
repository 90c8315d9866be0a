/*
 * Binds the age-confirmation layout: the included toolbar, two MaterialButtons (one positive, one
 * negative) and a warning TextView under a LinearLayout root. inflate creates the tree and calls
 * bind. bind checks the views one at a time and stops with an exception at the first missing one,
 * so a built instance has all four set.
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
import com.welvalin.R;

public final class FragmentConfirmAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton negativeAgeButton;

  @NonNull
  public final MaterialButton positiveAgeButton;

  @NonNull
  public final TextView warningAgeInfo;

  private FragmentConfirmAgeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton negativeAgeButton,
      @NonNull MaterialButton positiveAgeButton, @NonNull TextView warningAgeInfo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.negativeAgeButton = negativeAgeButton;
    this.positiveAgeButton = positiveAgeButton;
    this.warningAgeInfo = warningAgeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below. Callers asking to
    // attach must therefore pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAgeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // appbar is checked first. A layout missing both the toolbar and a button reports the toolbar.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the include here can itself fail before the buttons are checked, because it runs
      // inside the same block.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.negativeAgeButton;
      MaterialButton negativeAgeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeAgeButton == null) {
        break missingId;
      }

      id = R.id.positiveAgeButton;
      MaterialButton positiveAgeButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveAgeButton == null) {
        break missingId;
      }

      id = R.id.warningAgeInfo;
      TextView warningAgeInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningAgeInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new FragmentConfirmAgeBinding((LinearLayout) rootView, binding_appbar, negativeAgeButton, positiveAgeButton, warningAgeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the name of the id that was being looked up when the break
    // happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
