/*
 * Binds the item_quick_search_category layout, whose root is a TextView with no children to
 * resolve. The public field quickSearchCategoryNameView and getRoot() both refer to that same
 * root.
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

public final class ItemQuickSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView, not a separate child.
   */
  @NonNull
  public final TextView quickSearchCategoryNameView;

  private ItemQuickSearchCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView quickSearchCategoryNameView) {
    this.rootView = rootView;
    this.quickSearchCategoryNameView = quickSearchCategoryNameView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSearchCategoryBinding bind(@NonNull View rootView) {
    // A null root is rejected at run time with the message rootView, even though the parameter is
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the one root cast to TextView. A root of any other type
    // throws ClassCastException.
    return new ItemQuickSearchCategoryBinding((TextView) rootView, (TextView) rootView);
  }
}
