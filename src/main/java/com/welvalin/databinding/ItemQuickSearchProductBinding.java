/*
 * Binds the item_quick_search_product layout, a LinearLayout root with two required children. The
 * inflate methods create the tree and pass it to bind. bind looks up both children and throws,
 * naming the first one that is missing. When both are found, bind creates the binding through the
 * private constructor, and the references stay fixed afterwards.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemQuickSearchProductBinding implements ViewBinding {
  /**
   * The LinearLayout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView quickSearchItemImageView;

  @NonNull
  public final TextView quickSearchItemTextView;

  /**
   * Private, so instances come only from bind once both children are confirmed non-null.
   */
  private ItemQuickSearchProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView quickSearchItemImageView,
      @NonNull TextView quickSearchItemTextView) {
    this.rootView = rootView;
    this.quickSearchItemImageView = quickSearchItemImageView;
    this.quickSearchItemTextView = quickSearchItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. The explicit addView below is the only way the
    // root joins parent.
    View root = inflater.inflate(R.layout.item_quick_search_product, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ItemQuickSearchProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.quickSearchItemImageView;
      AppCompatImageView quickSearchItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchItemImageView == null) {
        break missingId;
      }

      id = R.id.quickSearchItemTextView;
      TextView quickSearchItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchItemTextView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type throws
      // ClassCastException here.
      return new ItemQuickSearchProductBinding((LinearLayout) rootView, quickSearchItemImageView,
          quickSearchItemTextView);
    }
    // Reached only through a break. The leftover id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
