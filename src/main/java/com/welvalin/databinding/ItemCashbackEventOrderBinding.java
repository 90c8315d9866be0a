/*
 * Binds the cashback order event row, a LinearLayout with TextViews for amount, date-time and
 * order, through an inflate-then-bind path. bind is the single point where child views are
 * resolved: both inflate overloads end in it, and the private constructor only stores what bind
 * found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemCashbackEventOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final TextView orderView;

  private ItemCashbackEventOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull TextView dateTimeView, @NonNull TextView orderView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.dateTimeView = dateTimeView;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackEventOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackEventOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when it will be attached, so root is the row's own
    // LinearLayout rather than parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.item_cashback_event_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackEventOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // dateTimeView and orderView absent, only dateTimeView is named.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.dateTimeView;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.orderView;
      TextView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      return new ItemCashbackEventOrderBinding((LinearLayout) rootView, amountView, dateTimeView,
          orderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
