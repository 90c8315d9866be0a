/*
 * Binds the fragment_client_address layout to typed fields, so callers can reach its address
 * input, clear button, label, regions and select buttons, search-on-map text and suggestions list
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind; callers holding an already inflated root can call bind directly. bind looks up each
 * required view in a fixed order and stops at the first absent one, throwing an exception that
 * carries that view's resource name. The included toolbar is wrapped in its own
 * LayoutToolbarBinding rather than held as a plain view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvalin.R;

public final class FragmentClientAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressInputView;

  /**
   * The toolbar views are reached through this nested binding's fields, not through ids looked up
   * in this class.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final TextView inputLabelView;

  @NonNull
  public final MaterialButton regionsButton;

  @NonNull
  public final TextView searchOnMapView;

  @NonNull
  public final MaterialButton selectButton;

  @NonNull
  public final RecyclerView suggestionsView;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private FragmentClientAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressInputView, @NonNull LayoutToolbarBinding appbar,
      @NonNull AppCompatImageButton clearButton, @NonNull TextView inputLabelView,
      @NonNull MaterialButton regionsButton, @NonNull TextView searchOnMapView,
      @NonNull MaterialButton selectButton, @NonNull RecyclerView suggestionsView) {
    this.rootView = rootView;
    this.addressInputView = addressInputView;
    this.appbar = appbar;
    this.clearButton = clearButton;
    this.inputLabelView = inputLabelView;
    this.regionsButton = regionsButton;
    this.searchOnMapView = searchOnMapView;
    this.selectButton = selectButton;
    this.suggestionsView = suggestionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached;
    // the caller is expected to attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params,
    // while the returned view stays the layout root that bind needs. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_client_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed. For example, if clearButton is absent, the toolbar
    // binding already built is discarded and selectButton is never searched for.
    missingId: {
      id = R.id.addressInputView;
      TextInputEditText addressInputView = ViewBindings.findChildViewById(rootView, id);
      if (addressInputView == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.clearButton;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.inputLabelView;
      TextView inputLabelView = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelView == null) {
        break missingId;
      }

      id = R.id.regionsButton;
      MaterialButton regionsButton = ViewBindings.findChildViewById(rootView, id);
      if (regionsButton == null) {
        break missingId;
      }

      id = R.id.searchOnMapView;
      TextView searchOnMapView = ViewBindings.findChildViewById(rootView, id);
      if (searchOnMapView == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.suggestionsView;
      RecyclerView suggestionsView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new FragmentClientAddressBinding((ConstraintLayout) rootView, addressInputView,
          binding_appbar, clearButton, inputLabelView, regionsButton, searchOnMapView, selectButton,
          suggestionsView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/suggestionsView instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
