/*
 * Binds the views of the activity_root layout to typed fields: inflate reads the layout and hands
 * its root to bind, which finds each required child by ID and returns the binding or throws. The
 * two included layouts are bound through their own classes' bind methods, and the root must be a
 * ConstraintLayout.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvalin.R;

/**
 * Holds the views of activity_root. rootLayout is the root itself; noInternetLayout and
 * engineeringWorkLayout are the bindings of included layouts.
 */
public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final LayoutEngineeringWorkBinding engineeringWorkLayout;

  @NonNull
  public final LayoutNoInternetBinding noInternetLayout;

  /**
   * Same object as rootView, held under the layout's own ID name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView containerView,
      @NonNull LayoutEngineeringWorkBinding engineeringWorkLayout,
      @NonNull LayoutNoInternetBinding noInternetLayout, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.containerView = containerView;
    this.engineeringWorkLayout = engineeringWorkLayout;
    this.noInternetLayout = noInternetLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // parent; the root is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first child not found breaks out of
    // this block, and the code after it reports that ID.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.engineeringWorkLayout;
      View engineeringWorkLayout = ViewBindings.findChildViewById(rootView, id);
      if (engineeringWorkLayout == null) {
        break missingId;
      }
      // Binding the include here can throw in turn if a view it needs is missing.
      LayoutEngineeringWorkBinding binding_engineeringWorkLayout = LayoutEngineeringWorkBinding.bind(engineeringWorkLayout);

      id = R.id.noInternetLayout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetBinding binding_noInternetLayout = LayoutNoInternetBinding.bind(noInternetLayout);

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityRootBinding((ConstraintLayout) rootView, bottomNavigationView,
          containerView, binding_engineeringWorkLayout, binding_noInternetLayout, rootLayout);
    }
    // getResourceName gives the full name, e.g. com.welvalin:id/containerView when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
