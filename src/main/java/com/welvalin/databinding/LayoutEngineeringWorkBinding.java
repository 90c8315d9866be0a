/*
 * Binds the layout_engineering_work layout, a ConstraintLayout root with a retry button. The root
 * is exposed twice, as getRoot and as rootEngineeringWorkView. The inflate overloads inflate the
 * layout and pass it to bind. bind only looks up the retry button by ID. The second root reference
 * is a cast of the view it was given, so the button is the only child that can make bind throw.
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
import com.welvalin.R;

public final class LayoutEngineeringWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rootEngineeringWorkRetryButton;

  /**
   * This is the same object as rootView. Code that uses either reference affects the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout rootEngineeringWorkView;

  private LayoutEngineeringWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rootEngineeringWorkRetryButton,
      @NonNull ConstraintLayout rootEngineeringWorkView) {
    this.rootView = rootView;
    this.rootEngineeringWorkRetryButton = rootEngineeringWorkRetryButton;
    this.rootEngineeringWorkView = rootEngineeringWorkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngineeringWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngineeringWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_engineering_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngineeringWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The retry button is the only child found by ID. If it is missing, id keeps this value and
      // the error path names it.
      id = R.id.rootEngineeringWorkRetryButton;
      MaterialButton rootEngineeringWorkRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (rootEngineeringWorkRetryButton == null) {
        break missingId;
      }

      // No lookup is needed because this reference is the root itself, so it cannot be missing. A
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout rootEngineeringWorkView = (ConstraintLayout) rootView;

      return new LayoutEngineeringWorkBinding((ConstraintLayout) rootView,
          rootEngineeringWorkRetryButton, rootEngineeringWorkView);
    }
    // Resolves the retry button's ID to its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
