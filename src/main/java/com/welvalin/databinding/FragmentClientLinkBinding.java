/*
 * Binds fragment_client_link, a LinearLayout holding a toolbar include, a TextInputLayout named
 * dataLayout with its edit text dataView, and a button named furtherButton. inflate builds the
 * view tree and passes its root to bind. bind resolves the four children in order and throws an
 * exception naming the first one missing. The input layout and its edit text are bound separately,
 * so each can be reached directly.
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

public final class FragmentClientLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Bound alongside dataView, so callers can reach the input's surrounding layout without going
   * through the edit text.
   */
  @NonNull
  public final TextInputLayout dataLayout;

  @NonNull
  public final TextInputEditText dataView;

  @NonNull
  public final MaterialButton furtherButton;

  /**
   * Private, so instances come only from bind, once all four children are found.
   */
  private FragmentClientLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputLayout dataLayout,
      @NonNull TextInputEditText dataView, @NonNull MaterialButton furtherButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dataLayout = dataLayout;
    this.dataView = dataView;
    this.furtherButton = furtherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always this layout's root; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break jumps to the throw with id set to the lookup that failed; if dataLayout is absent,
    // dataView and furtherButton are never searched for.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is wrapped in its own binding immediately after it is found.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.dataLayout;
      TextInputLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataView;
      TextInputEditText dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a root of any other type throws ClassCastException.
      return new FragmentClientLinkBinding((LinearLayout) rootView, binding_appbar, dataLayout,
          dataView, furtherButton);
    }
    // The numeric id becomes a readable resource name, so a missing furtherButton is reported as
    // id/furtherButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
