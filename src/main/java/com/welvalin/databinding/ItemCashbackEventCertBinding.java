/*
 * Wraps the cashback certificate event row, a LinearLayout holding five TextViews, so callers
 * reach each child through a typed final field instead of repeated lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind resolves every child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find.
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

public final class ItemCashbackEventCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView certView;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final TextView downloadView;

  @NonNull
  public final TextView pinView;

  private ItemCashbackEventCertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull TextView certView, @NonNull TextView dateTimeView,
      @NonNull TextView downloadView, @NonNull TextView pinView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.certView = certView;
    this.dateTimeView = dateTimeView;
    this.downloadView = downloadView;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackEventCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackEventCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply the root's layout params, while false keeps the inflater from
    // attaching, so the returned View is the inflated root itself. Attaching happens on the next
    // line only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cashback_event_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackEventCertBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id at the first missing
    // view. The checks run amountView, certView, dateTimeView, downloadView, pinView, and any
    // after a failure are skipped.
    missingId: {
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.certView;
      TextView certView = ViewBindings.findChildViewById(rootView, id);
      if (certView == null) {
        break missingId;
      }

      id = R.id.dateTimeView;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.downloadView;
      TextView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.pinView;
      TextView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemCashbackEventCertBinding((LinearLayout) rootView, amountView, certView,
          dateTimeView, downloadView, pinView);
    }
    // getResourceName returns the full package:type/entry name, so a missing certView yields a
    // message ending in ":id/certView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
