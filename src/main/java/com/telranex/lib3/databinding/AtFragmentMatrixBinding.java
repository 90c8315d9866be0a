/*
 * Binds the at_fragment_matrix layout to four typed child view fields plus its CoordinatorLayout
 * root. inflate creates the tree and delegates to bind, which finds list, skuFilter, toolbar and
 * totalCount in that order and builds the binding only when all four exist. A missing view ends in
 * a NullPointerException naming its resource.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtFragmentMatrixBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatEditText skuFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalCount;

  private AtFragmentMatrixBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatEditText skuFilter, @NonNull Toolbar toolbar, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.list = list;
    this.skuFilter = skuFilter;
    this.toolbar = toolbar;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching is done separately so the method always
    // returns the layout root.
    View root = inflater.inflate(R.layout.at_fragment_matrix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentMatrixBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // If skuFilter is absent, the block breaks with id still set to R.id.skuFilter, and toolbar
    // and totalCount are never looked up.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.skuFilter;
      AppCompatEditText skuFilter = ViewBindings.findChildViewById(rootView, id);
      if (skuFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException here.
      return new AtFragmentMatrixBinding((CoordinatorLayout) rootView, list, skuFilter, toolbar,
          totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
