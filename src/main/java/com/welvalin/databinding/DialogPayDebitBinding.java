/*
 * Holds typed references to the views of the dialog_pay_debit layout, whose root is a
 * BottomSheetLayout. Either inflate overload builds the tree and passes it to bind, which looks up
 * four required children by id and casts the root. An instance exists only once every child was
 * found, so the public fields are never null, and a missing child aborts with a
 * NullPointerException naming it.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;
import com.welvalin.ui.view.BottomSheetLayout;
import com.welvalin.ui.view.ProgressButton;

public final class DialogPayDebitBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountView;

  @NonNull
  public final ProgressButton payButton;

  @NonNull
  public final TextView titleView;

  private DialogPayDebitBinding(@NonNull final BottomSheetLayout rootView,
      @NonNull final TextInputLayout amountLayout,
      @NonNull final TextInputEditText amountView, @NonNull final ProgressButton payButton,
      @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountView = amountView;
    this.payButton = payButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayDebitBinding inflate(@NonNull final LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's XML layout parameters are
    // ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayDebitBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_pay_debit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws; the view is
    // attached before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayDebitBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.amountLayout;
      final TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountView;
      final TextInputEditText amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.payButton;
      final ProgressButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      final TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a BottomSheetLayout.
      return new DialogPayDebitBinding((BottomSheetLayout) rootView, amountLayout, amountView,
          payButton, titleView);
    }
    // Example: if payButton is absent, id still holds R.id.payButton and getResourceName turns it
    // into its package:id/name form for the message; lookups stop at the first gap, so later
    // missing views go unreported.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
