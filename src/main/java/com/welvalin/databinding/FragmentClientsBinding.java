/*
 * Binds the clients screen layout. inflate builds the view tree and passes it to bind, which finds
 * two add controls (a MaterialButton and a FloatingActionButton), the included toolbar, the
 * RecyclerView and an empty-state LinearLayout. Any view that is not found stops binding with an
 * exception, so a constructed instance never holds null fields.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvalin.R;

public final class FragmentClientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final FloatingActionButton addFloatingButton;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView clientsView;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentClientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull FloatingActionButton addFloatingButton,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView clientsView,
      @NonNull LinearLayout emptyLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addFloatingButton = addFloatingButton;
    this.appbar = appbar;
    this.clientsView = clientsView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches here. Attaching happens
    // below, and only when attachToParent is true, so in that case a null parent would make
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookups run in a fixed order: addButton, addFloatingButton, appbar, clientsView,
    // emptyLayout. The first miss decides which id the exception names.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addFloatingButton;
      FloatingActionButton addFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (addFloatingButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar include comes back as a plain View and is wrapped by its own binding before it
      // is stored.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.clientsView;
      RecyclerView clientsView = ViewBindings.findChildViewById(rootView, id);
      if (clientsView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentClientsBinding((ConstraintLayout) rootView, addButton, addFloatingButton,
          binding_appbar, clientsView, emptyLayout);
    }
    // Reached only through a break, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
