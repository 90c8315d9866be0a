/*
 * Binds the fragment_auto_order_start layout: a LinearLayout root holding an included toolbar and
 * one create button. Either inflate overload inflates that layout and passes the result to bind.
 * bind looks up both children, builds the nested toolbar binding, and then calls the private
 * constructor; a missing child raises a NullPointerException that names its id.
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
import com.welvalin.R;

public final class FragmentAutoOrderStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the toolbar through its own binding, built by LayoutToolbarBinding.bind from the view
   * with id appbar.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final MaterialButton createButton;

  private FragmentAutoOrderStartBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull MaterialButton createButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.createButton = createButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own LinearLayout. A request
    // to attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_order_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoOrderStartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built right after its null check and before createButton is looked up, so an exception
      // from the toolbar's bind surfaces before a missing button is detected.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      return new FragmentAutoOrderStartBinding((LinearLayout) rootView, binding_appbar,
          createButton);
    }
    // At this point id is R.id.appbar or R.id.createButton, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
