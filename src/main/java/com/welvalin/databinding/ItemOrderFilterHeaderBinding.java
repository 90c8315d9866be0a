/*
 * Wraps a layout whose root is one TextView with no named children. inflate creates it, attaches
 * it to a parent if asked, and passes it to bind, which only casts the root.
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

public final class ItemOrderFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemOrderFilterHeaderBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFilterHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the TextView is left detached with no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFilterHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return the TextView itself. With true it would return the parent, and
    // the cast in bind would fail.
    final View root = inflater.inflate(R.layout.item_order_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFilterHeaderBinding bind(@NonNull final View rootView) {
    // Guards at run time because the @NonNull annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemOrderFilterHeaderBinding((TextView) rootView);
  }
}
