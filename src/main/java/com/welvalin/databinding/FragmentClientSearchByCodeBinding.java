/*
 * Holds the views of the fragment_client_search_by_code layout, rooted in a ConstraintLayout: an
 * included toolbar, a label, a code input with its wrapper, and a button. inflate creates the tree
 * and passes it to bind. bind checks each required view in order, wraps the toolbar include in
 * LayoutToolbarBinding, and throws a NullPointerException naming the first view that is absent.
 * Only a fully resolved tree reaches the constructor.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentClientSearchByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the toolbar include; its inner views are fields of this object.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView codeLabelView;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeView;

  @NonNull
  public final MaterialButton furtherButton;

  private FragmentClientSearchByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView codeLabelView,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText codeView,
      @NonNull MaterialButton furtherButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.codeLabelView = codeLabelView;
    this.codeLayout = codeLayout;
    this.codeView = codeView;
    this.furtherButton = furtherButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSearchByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSearchByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; with attachToParent true, the addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_search_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSearchByCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // appbar is checked first here, so a missing include is reported ahead of any other missing
    // view.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Runs only after appbar has passed its null check, so the nested bind gets a non-null view.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.codeLabelView;
      TextView codeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (codeLabelView == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeView;
      TextInputEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentClientSearchByCodeBinding((ConstraintLayout) rootView, binding_appbar,
          codeLabelView, codeLayout, codeView, furtherButton);
    }
    // Example: if codeLayout and furtherButton are both missing, codeLayout is named, being
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
