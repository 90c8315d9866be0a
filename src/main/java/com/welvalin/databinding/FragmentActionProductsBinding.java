/*
 * Holds typed references for the fragment_action_products layout: a LinearLayout root with a
 * toolbar include, wrapped in its own LayoutToolbarBinding, and a RecyclerView of product items.
 * inflate creates the tree, and bind checks the toolbar first and then the list. It fails with a
 * NullPointerException that names the first missing view.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentActionProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView productItemsView;

  private FragmentActionProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView productItemsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.productItemsView = productItemsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching depends on attachToParent, and a
    // true value with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_action_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionProductsBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding is created before productItemsView is searched, so if the list is
      // missing, the work done here is discarded.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.productItemsView;
      RecyclerView productItemsView = ViewBindings.findChildViewById(rootView, id);
      if (productItemsView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new FragmentActionProductsBinding((LinearLayout) rootView, binding_appbar,
          productItemsView);
    }
    // The id left by the break is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
