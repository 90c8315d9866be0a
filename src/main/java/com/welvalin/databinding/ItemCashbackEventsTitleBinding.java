/*
 * Binds the cashback events title layout, which is a single TextView, so getRoot is also the view
 * callers set text on and there are no child fields. Both inflate overloads finish in bind, which
 * only checks for null and casts.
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

public final class ItemCashbackEventsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCashbackEventsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackEventsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackEventsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashback_events_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackEventsTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected here because the cast below would let it through. The cast itself
    // throws ClassCastException if the layout root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCashbackEventsTitleBinding((TextView) rootView);
  }
}
