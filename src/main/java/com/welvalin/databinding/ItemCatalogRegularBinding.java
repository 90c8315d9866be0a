/*
 * Binds the regular catalog item, whose root is the app's ExpandableLayout and whose only bound
 * child is a RecyclerView of subcategories. inflate creates the view, and bind finds the
 * RecyclerView by id, throwing if it is absent, then casts the root and returns the binding.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.ExpandableLayout;

public final class ItemCatalogRegularBinding implements ViewBinding {
  @NonNull
  private final ExpandableLayout rootView;

  @NonNull
  public final RecyclerView subCategoriesView;

  private ItemCatalogRegularBinding(@NonNull ExpandableLayout rootView,
      @NonNull RecyclerView subCategoriesView) {
    this.rootView = rootView;
    this.subCategoriesView = subCategoriesView;
  }

  @Override
  @NonNull
  public ExpandableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catalog_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCatalogRegularBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, id can only be R.id.subCategoriesView when control reaches the throw.
    missingId: {
      id = R.id.subCategoriesView;
      RecyclerView subCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesView == null) {
        break missingId;
      }

      // The root must be an ExpandableLayout. Any other root class raises ClassCastException here,
      // after the RecyclerView lookup has already succeeded.
      return new ItemCatalogRegularBinding((ExpandableLayout) rootView, subCategoriesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
