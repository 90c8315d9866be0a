/*
 * Binds R.layout.item_sub_catalog_show_all, a layout consisting solely of a TextView root, so the
 * binding exposes nothing beyond getRoot(). Both inflate variants reach bind, which checks for
 * null and casts.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvalin.R;

public final class ItemSubCatalogShowAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSubCatalogShowAllBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCatalogShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCatalogShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent then calls addView on parent,
    // which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_sub_catalog_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCatalogShowAllBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, because it is the only view, so no missing-id path
    // exists.
    return new ItemSubCatalogShowAllBinding((TextView) rootView);
  }
}
