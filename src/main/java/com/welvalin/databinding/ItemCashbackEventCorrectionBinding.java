/*
 * Binds the cashback correction event row: a LinearLayout root with three TextViews for amount,
 * certificate and date-time, each exposed as a final field. inflate builds the view tree and
 * defers to bind, which checks the children in order and throws if any is absent, so a returned
 * binding always has all three set.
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

public final class ItemCashbackEventCorrectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView certView;

  @NonNull
  public final TextView dateTimeView;

  private ItemCashbackEventCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountView, @NonNull TextView certView, @NonNull TextView dateTimeView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.certView = certView;
    this.dateTimeView = dateTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackEventCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a standalone row, the same as calling the three-argument form with a
    // null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackEventCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashback_event_correction, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a null parent with true fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackEventCorrectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run amountView, certView, dateTimeView. If only dateTimeView is absent, the first
    // two succeed, id ends as R.id.dateTimeView and control drops to the throw below.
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

      return new ItemCashbackEventCorrectionBinding((LinearLayout) rootView, amountView, certView,
          dateTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
