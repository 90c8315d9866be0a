/*
 * Binds the vertical cart-actions counter: a LinearLayout root with a count text, minus and plus
 * image buttons and a stock-limitation text. It is used on its own through the inflate overloads
 * and also nested, since LayoutProductBagBinding passes its plusMinusLayout view to this bind.
 * bind searches the four children in the order count, minus, plus, stock limitation. It throws a
 * NullPointerException naming the first one absent.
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

import com.welvalin.R;

public final class LayoutVerticalItemCartActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final AppCompatImageButton plusButton;

  @NonNull
  public final TextView stockLimitationView;

  private LayoutVerticalItemCartActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countView, @NonNull AppCompatImageButton minusButton,
      @NonNull AppCompatImageButton plusButton, @NonNull TextView stockLimitationView) {
    this.rootView = rootView;
    this.countView = countView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.stockLimitationView = stockLimitationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerticalItemCartActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerticalItemCartActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_vertical_item_cart_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerticalItemCartActionsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it naming the missing child. For
    // example, a missing plusButton leaves id at R.id.plusButton after countView and minusButton
    // were found.
    missingId: {
      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.minusButton;
      AppCompatImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.stockLimitationView;
      TextView stockLimitationView = ViewBindings.findChildViewById(rootView, id);
      if (stockLimitationView == null) {
        break missingId;
      }

      // When reached from LayoutProductBagBinding, the included counter's root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new LayoutVerticalItemCartActionsBinding((LinearLayout) rootView, countView,
          minusButton, plusButton, stockLimitationView);
    }
    // The message carries this layout's id name, so when this bind runs as a nested bind, an error
    // here names a counter child, not a product-bag view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
