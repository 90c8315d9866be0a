/*
 * Wraps the dialog_get_invoice layout in a holder for its root LinearLayout and seven child views:
 * four text views, a close image button and two material buttons. The inflate overloads build the
 * view tree and pass it to bind. bind resolves each child by id in field order and builds the
 * holder only when none is missing, so code that has a holder can read every field without a null
 * check.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

/**
 * Fields are public and final, and the private constructor is the only place they are set; bind is
 * the only caller of that constructor.
 */
public final class DialogGetInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton notSendButton;

  @NonNull
  public final TextView orderView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView vendorView;

  private DialogGetInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView clientView,
      @NonNull AppCompatImageButton closeButton, @NonNull MaterialButton notSendButton,
      @NonNull TextView orderView, @NonNull MaterialButton sendButton,
      @NonNull TextView titleView, @NonNull TextView vendorView) {
    this.rootView = rootView;
    this.clientView = clientView;
    this.closeButton = closeButton;
    this.notSendButton = notSendButton;
    this.orderView = orderView;
    this.sendButton = sendButton;
    this.titleView = titleView;
    this.vendorView = vendorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent until some caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below adds the root
    // as the parent's last child, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_get_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and bind fails on the first absent id. For
      // example, a layout lacking both closeButton and vendorView reports closeButton.
      id = R.id.clientView;
      TextView clientView = ViewBindings.findChildViewById(rootView, id);
      if (clientView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.notSendButton;
      MaterialButton notSendButton = ViewBindings.findChildViewById(rootView, id);
      if (notSendButton == null) {
        break missingId;
      }

      id = R.id.orderView;
      TextView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vendorView;
      TextView vendorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorView == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is another view
      // type.
      return new DialogGetInvoiceBinding((LinearLayout) rootView, clientView, closeButton,
          notSendButton, orderView, sendButton, titleView, vendorView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
