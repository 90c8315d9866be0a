/*
 * Builds a typed holder for the client-select screen's layout. inflate turns the layout resource
 * into a view tree and passes it to bind, which finds the add button, the included toolbar, the
 * pager and the tab strip, and keeps them in final fields. bind throws if any of them is missing,
 * so a returned object always has every field filled.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.welvalin.R;

public final class FragmentClientSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addClientButton;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final ViewPager2 clientsPager;

  @NonNull
  public final TabLayout clientsTabLayout;

  private FragmentClientSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addClientButton, @NonNull LayoutToolbarBinding appbar,
      @NonNull ViewPager2 clientsPager, @NonNull TabLayout clientsTabLayout) {
    this.rootView = rootView;
    this.addClientButton = addClientButton;
    this.appbar = appbar;
    this.clientsPager = clientsPager;
    this.clientsTabLayout = clientsTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is done in the next step. If attachToParent is true, the parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_client_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSelectBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The block is left at the first view not found, so only that view is reported. For example,
    // if both appbar and clientsPager were absent, the message would name appbar, because it is
    // checked first.
    missingId: {
      id = R.id.addClientButton;
      FloatingActionButton addClientButton = ViewBindings.findChildViewById(rootView, id);
      if (addClientButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then wrapped in its own binding class.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.clientsPager;
      ViewPager2 clientsPager = ViewBindings.findChildViewById(rootView, id);
      if (clientsPager == null) {
        break missingId;
      }

      id = R.id.clientsTabLayout;
      TabLayout clientsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientsTabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type raises
      // ClassCastException here.
      return new FragmentClientSelectBinding((FrameLayout) rootView, addClientButton,
          binding_appbar, clientsPager, clientsTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/entry string, such as com.welvalin:id/appbar, which
    // ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
