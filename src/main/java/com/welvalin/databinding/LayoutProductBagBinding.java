/*
 * Binds the product bag layout, a LinearLayout root with price, weight, unit, package, restriction
 * and notification texts, a to-cart button and a nested plus/minus counter. bind looks up twelve
 * children by id in a fixed order. For the counter, it hands the found view to
 * LayoutVerticalItemCartActionsBinding.bind, so the nested controls become a typed sub-binding.
 * The inflate overloads also end in bind, so every public field of a returned instance is
 * non-null. A missing id produces a NullPointerException naming that id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class LayoutProductBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bagWrapperDividerView;

  @NonNull
  public final TextView notificationView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView packageView;

  /**
   * Nested binding rather than a view: reach the counter's root through plusMinusLayout.getRoot()
   * and its buttons and texts through that binding's fields.
   */
  @NonNull
  public final LayoutVerticalItemCartActionsBinding plusMinusLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final FrameLayout pricesAlphaLayout;

  @NonNull
  public final LinearLayout restrictionsLayout;

  @NonNull
  public final TextView restrictionsView;

  @NonNull
  public final MaterialButton toCartButton;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView weightView;

  private LayoutProductBagBinding(@NonNull LinearLayout rootView,
      @NonNull View bagWrapperDividerView, @NonNull TextView notificationView,
      @NonNull TextView oldPriceView, @NonNull TextView packageView,
      @NonNull LayoutVerticalItemCartActionsBinding plusMinusLayout, @NonNull TextView priceView,
      @NonNull FrameLayout pricesAlphaLayout, @NonNull LinearLayout restrictionsLayout,
      @NonNull TextView restrictionsView, @NonNull MaterialButton toCartButton,
      @NonNull TextView unitView, @NonNull TextView weightView) {
    this.rootView = rootView;
    this.bagWrapperDividerView = bagWrapperDividerView;
    this.notificationView = notificationView;
    this.oldPriceView = oldPriceView;
    this.packageView = packageView;
    this.plusMinusLayout = plusMinusLayout;
    this.priceView = priceView;
    this.pricesAlphaLayout = pricesAlphaLayout;
    this.restrictionsLayout = restrictionsLayout;
    this.restrictionsView = restrictionsView;
    this.toCartButton = toCartButton;
    this.unitView = unitView;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and with attaching turned off.
   */
  @NonNull
  public static LayoutProductBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own LinearLayout root.
    // Attaching, when asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBagBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing child;
    // children after that point are not searched.
    missingId: {
      id = R.id.bagWrapperDividerView;
      View bagWrapperDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bagWrapperDividerView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      TextView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.oldPriceView;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.packageView;
      TextView packageView = ViewBindings.findChildViewById(rootView, id);
      if (packageView == null) {
        break missingId;
      }

      id = R.id.plusMinusLayout;
      // Looked up as a plain View; its concrete type is checked by the nested bind, which casts it
      // to LinearLayout.
      View plusMinusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusLayout == null) {
        break missingId;
      }
      // The nested bind runs before priceView and the later children are checked, and it throws
      // its own NullPointerException for a missing counter child such as countView. Such an error
      // names the nested id rather than one of this layout's ids.
      LayoutVerticalItemCartActionsBinding binding_plusMinusLayout = LayoutVerticalItemCartActionsBinding.bind(plusMinusLayout);

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.pricesAlphaLayout;
      FrameLayout pricesAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesAlphaLayout == null) {
        break missingId;
      }

      id = R.id.restrictionsLayout;
      LinearLayout restrictionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsLayout == null) {
        break missingId;
      }

      id = R.id.restrictionsView;
      TextView restrictionsView = ViewBindings.findChildViewById(rootView, id);
      if (restrictionsView == null) {
        break missingId;
      }

      id = R.id.toCartButton;
      MaterialButton toCartButton = ViewBindings.findChildViewById(rootView, id);
      if (toCartButton == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.weightView;
      TextView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new LayoutProductBagBinding((LinearLayout) rootView, bagWrapperDividerView,
          notificationView, oldPriceView, packageView, binding_plusMinusLayout, priceView,
          pricesAlphaLayout, restrictionsLayout, restrictionsView, toCartButton, unitView,
          weightView);
    }
    // Builds the message from the id left over by the break; for example, a missing toCartButton
    // ends the message with com.welvalin:id/toCartButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
