/*
 * Wraps the item_debit_doc layout: a MaterialCardView root with four text views and a pay button
 * as final fields. The inflate overloads create the tree and delegate to bind, which resolves the
 * five children once, in a fixed order. If any is absent, bind throws instead of returning a
 * partly filled binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemDebitDocBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView debitView;

  @NonNull
  public final TextView numberDateView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView payedView;

  @NonNull
  public final TextView summaView;

  private ItemDebitDocBinding(@NonNull MaterialCardView rootView, @NonNull TextView debitView,
      @NonNull TextView numberDateView, @NonNull MaterialButton payButton,
      @NonNull TextView payedView, @NonNull TextView summaView) {
    this.rootView = rootView;
    this.debitView = debitView;
    this.numberDateView = numberDateView;
    this.payButton = payButton;
    this.payedView = payedView;
    this.summaView = summaView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebitDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebitDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the card as the return value; a given parent is used for
    // the card's layout parameters, and attachToParent true with no parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_debit_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebitDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of checks is debitView, numberDateView, payButton, payedView, summaView; id always
    // holds the ID being tried, so a break reports exactly the first absent view, for example
    // summaView when only that one is missing.
    missingId: {
      id = R.id.debitView;
      TextView debitView = ViewBindings.findChildViewById(rootView, id);
      if (debitView == null) {
        break missingId;
      }

      id = R.id.numberDateView;
      TextView numberDateView = ViewBindings.findChildViewById(rootView, id);
      if (numberDateView == null) {
        break missingId;
      }

      id = R.id.payButton;
      // The lookup result is cast to MaterialButton on assignment, so a view with this ID but a
      // different class throws ClassCastException rather than breaking out.
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payedView;
      TextView payedView = ViewBindings.findChildViewById(rootView, id);
      if (payedView == null) {
        break missingId;
      }

      id = R.id.summaView;
      TextView summaView = ViewBindings.findChildViewById(rootView, id);
      if (summaView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemDebitDocBinding((MaterialCardView) rootView, debitView, numberDateView,
          payButton, payedView, summaView);
    }
    // Converts the failing numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
