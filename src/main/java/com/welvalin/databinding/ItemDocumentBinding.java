/*
 * Wraps the item_document layout: a LinearLayout root holding five text views exposed as final
 * fields. The inflate overloads create the tree and pass it to bind, which finds each child once
 * by ID, in a fixed order. The binding is built only when all five are present; otherwise bind
 * throws, naming the first absent view.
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

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientView;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final TextView downloadView;

  @NonNull
  public final TextView periodView;

  @NonNull
  public final TextView vendorView;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull TextView clientView,
      @NonNull TextView dateTimeView, @NonNull TextView downloadView,
      @NonNull TextView periodView, @NonNull TextView vendorView) {
    this.rootView = rootView;
    this.clientView = clientView;
    this.dateTimeView = dateTimeView;
    this.downloadView = downloadView;
    this.periodView = periodView;
    this.vendorView = vendorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater so the returned view is
    // the row root; a non-null parent still sets its layout parameters and is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left early on the first null lookup; id keeps that view's ID, so with
    // clientView and dateTimeView present but downloadView absent the message names downloadView.
    missingId: {
      id = R.id.clientView;
      TextView clientView = ViewBindings.findChildViewById(rootView, id);
      if (clientView == null) {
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

      id = R.id.periodView;
      TextView periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.vendorView;
      // All five children are text views; a child with a matching ID but another class fails the
      // cast here with ClassCastException.
      TextView vendorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemDocumentBinding((LinearLayout) rootView, clientView, dateTimeView,
          downloadView, periodView, vendorView);
    }
    // Runs only after a break, so id is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
