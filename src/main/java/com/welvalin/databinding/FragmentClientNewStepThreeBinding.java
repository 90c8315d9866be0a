/*
 * Caches the views of the fragment_client_new_step_three layout: an add button, an included
 * toolbar, a RecyclerView, a text label, and a name input with its wrapper. Both inflate overloads
 * inflate the layout and delegate to bind. bind searches the tree in a fixed order, and the first
 * missing id ends it with a NullPointerException. When nothing is missing, the six results go to
 * the private constructor, with the toolbar include already turned into a LayoutToolbarBinding.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentClientNewStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * The toolbar include, held as its own binding so that its inner views are typed fields of that
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Only stored here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView businessAreaListView;

  @NonNull
  public final TextView businessAreaView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameView;

  private FragmentClientNewStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull LayoutToolbarBinding appbar,
      @NonNull RecyclerView businessAreaListView, @NonNull TextView businessAreaView,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appbar = appbar;
    this.businessAreaListView = businessAreaListView;
    this.businessAreaView = businessAreaView;
    this.nameLayout = nameLayout;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientNewStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's layout
    // params come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientNewStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the inflater is only given parent to build suitable
    // layout params.
    View root = inflater.inflate(R.layout.fragment_client_new_step_three, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientNewStepThreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so on break it names exactly the view that
    // failed.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include's view is handed on to LayoutToolbarBinding.bind only once it is known to be
      // non-null.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.businessAreaListView;
      RecyclerView businessAreaListView = ViewBindings.findChildViewById(rootView, id);
      if (businessAreaListView == null) {
        break missingId;
      }

      id = R.id.businessAreaView;
      TextView businessAreaView = ViewBindings.findChildViewById(rootView, id);
      if (businessAreaView == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextInputEditText nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentClientNewStepThreeBinding((LinearLayout) rootView, addButton,
          binding_appbar, businessAreaListView, businessAreaView, nameLayout, nameView);
    }
    // Example: with businessAreaView and nameView both absent, businessAreaView is named, because
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
