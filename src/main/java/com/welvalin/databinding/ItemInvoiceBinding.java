/*
 * Gives typed access to the item_invoice layout: a LinearLayout root holding four TextViews and
 * one plain View. Callers either inflate the layout, optionally adding it to a parent, or hand an
 * existing root to bind. Both paths end in bind, which looks up each child by id and builds the
 * object only when all five are found. All fields are final and set once in the constructor, so a
 * binding keeps pointing at the same views for its whole life.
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

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoicesCarView;

  /**
   * Declared as plain View, so any view type under that id is accepted.
   */
  @NonNull
  public final View invoicesDelimiterView;

  @NonNull
  public final TextView invoicesForwarderView;

  @NonNull
  public final TextView invoicesNumberView;

  @NonNull
  public final TextView invoicesPhoneView;

  private ItemInvoiceBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView invoicesCarView, @NonNull final View invoicesDelimiterView,
      @NonNull final TextView invoicesForwarderView, @NonNull final TextView invoicesNumberView,
      @NonNull final TextView invoicesPhoneView) {
    this.rootView = rootView;
    this.invoicesCarView = invoicesCarView;
    this.invoicesDelimiterView = invoicesDelimiterView;
    this.invoicesForwarderView = invoicesForwarderView;
    this.invoicesNumberView = invoicesNumberView;
    this.invoicesPhoneView = invoicesPhoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, inflate would return
    // the parent instead. Attaching is done separately below.
    final View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order and the block exits at the first null, so only the first missing
    // id is reported. For example, if invoicesCarView is found but invoicesDelimiterView is not,
    // id ends as R.id.invoicesDelimiterView and the last three lookups never run.
    missingId: {
      id = R.id.invoicesCarView;
      final TextView invoicesCarView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesCarView == null) {
        break missingId;
      }

      id = R.id.invoicesDelimiterView;
      final View invoicesDelimiterView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesDelimiterView == null) {
        break missingId;
      }

      id = R.id.invoicesForwarderView;
      final TextView invoicesForwarderView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesForwarderView == null) {
        break missingId;
      }

      id = R.id.invoicesNumberView;
      final TextView invoicesNumberView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesNumberView == null) {
        break missingId;
      }

      id = R.id.invoicesPhoneView;
      final TextView invoicesPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (invoicesPhoneView == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemInvoiceBinding((LinearLayout) rootView, invoicesCarView,
          invoicesDelimiterView, invoicesForwarderView, invoicesNumberView, invoicesPhoneView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view
    // instead of showing a raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
