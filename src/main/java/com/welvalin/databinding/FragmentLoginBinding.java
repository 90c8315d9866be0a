/*
 * Binds the fragment_login layout to typed fields: a toolbar, login and password inputs, a login
 * button, text views and a tab strip. inflate creates the tree and passes the root to bind. bind
 * looks up each view by ID in a fixed order and either returns the binding or throws naming the
 * first absent view. Each input is bound twice, once as its TextInputLayout container and once as
 * its TextInputEditText, so callers can set errors on the layout and read text from the edit
 * field.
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
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView authView;

  @NonNull
  public final TextView forgotPasswordView;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * The edit field that holds the login text is separate from loginInputLayout, its surrounding
   * container, and both are required.
   */
  @NonNull
  public final TextInputEditText loginEditText;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The constructor is private, so a binding is built only by bind, after every view has been
   * found.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding appbar,
      @NonNull TextView authView, @NonNull TextView forgotPasswordView,
      @NonNull MaterialButton loginButton, @NonNull TextInputEditText loginEditText,
      @NonNull TextInputLayout loginInputLayout, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordInputLayout, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.authView = authView;
    this.forgotPasswordView = forgotPasswordView;
    this.loginButton = loginButton;
    this.loginEditText = loginEditText;
    this.loginInputLayout = loginInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, and parent still supplies layout
    // params. If attachToParent is true, parent must be non-null, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Every step records its ID in id before looking up the view, so the error path knows which
      // lookup failed.
      id = R.id.appbar;
      // The toolbar comes back as a plain View, and LayoutToolbarBinding.bind then turns it into
      // the nested binding stored in appbar.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.authView;
      TextView authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordView;
      TextView forgotPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginEditText;
      TextInputEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.loginInputLayout;
      TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      // Lookups run in this order. With both passwordEditText and tabLayout missing, the exception
      // names passwordEditText, since the break happens there.
      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root class fails here with
      // ClassCastException, not the missing-view error.
      return new FragmentLoginBinding((LinearLayout) rootView, binding_appbar, authView,
          forgotPasswordView, loginButton, loginEditText, loginInputLayout, passwordEditText,
          passwordInputLayout, tabLayout);
    }
    // getResourceName turns the numeric ID into a name such as "com.welvalin:id/loginButton" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so the failure shows
    // which view is missing rather than failing later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
