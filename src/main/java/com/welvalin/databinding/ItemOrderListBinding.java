/*
 * Gives typed access to the views of the item_order_list layout, whose root is a MaterialCardView.
 * Both inflate overloads build the view tree and pass its root to bind, and callers holding an
 * already-inflated view call bind directly. bind looks up thirteen child views by id and hands
 * them to the private constructor. Because the fields are final and set once, a binding stays tied
 * to the one view tree it was built from. A missing child stops construction with an exception, so
 * no field is ever left null.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as MaterialCardView
   * so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView foreignView;

  @NonNull
  public final FrameLayout orderAmountChangedLayout;

  @NonNull
  public final TextView orderAmountChangedView;

  @NonNull
  public final LinearLayout orderButtonsLayout;

  @NonNull
  public final TextView orderClientView;

  @NonNull
  public final MaterialButton orderGoodsView;

  @NonNull
  public final ImageButton orderMoreButton;

  @NonNull
  public final TextView orderNumberView;

  @NonNull
  public final TextView orderPaidByCardView;

  @NonNull
  public final MaterialButton orderPayExtraButton;

  @NonNull
  public final TextView orderStateView;

  @NonNull
  public final TextView orderSumView;

  @NonNull
  public final TextView orderVendorView;

  private ItemOrderListBinding(@NonNull MaterialCardView rootView, @NonNull TextView foreignView,
      @NonNull FrameLayout orderAmountChangedLayout, @NonNull TextView orderAmountChangedView,
      @NonNull LinearLayout orderButtonsLayout, @NonNull TextView orderClientView,
      @NonNull MaterialButton orderGoodsView, @NonNull ImageButton orderMoreButton,
      @NonNull TextView orderNumberView, @NonNull TextView orderPaidByCardView,
      @NonNull MaterialButton orderPayExtraButton, @NonNull TextView orderStateView,
      @NonNull TextView orderSumView, @NonNull TextView orderVendorView) {
    this.rootView = rootView;
    this.foreignView = foreignView;
    this.orderAmountChangedLayout = orderAmountChangedLayout;
    this.orderAmountChangedView = orderAmountChangedView;
    this.orderButtonsLayout = orderButtonsLayout;
    this.orderClientView = orderClientView;
    this.orderGoodsView = orderGoodsView;
    this.orderMoreButton = orderMoreButton;
    this.orderNumberView = orderNumberView;
    this.orderPaidByCardView = orderPaidByCardView;
    this.orderPayExtraButton = orderPayExtraButton;
    this.orderStateView = orderStateView;
    this.orderSumView = orderSumView;
    this.orderVendorView = orderVendorView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and with
    // attachToParent false the three-argument overload never dereferences parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the layout's own root
    // rather than parent, which bind needs for its cast; a non-null parent still lets the inflater
    // build layout parameters for it.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so leaving the block early leaves id naming the
    // first view not found; lookups run in field order and stop at the first miss. For example, if
    // orderClientView is absent, the four lookups before it succeed, id is R.id.orderClientView,
    // and the eight after it never run.
    missingId: {
      id = R.id.foreignView;
      // A null result means no view with this id exists under rootView; a view of some other class
      // with this id fails here with a ClassCastException instead.
      TextView foreignView = ViewBindings.findChildViewById(rootView, id);
      if (foreignView == null) {
        break missingId;
      }

      id = R.id.orderAmountChangedLayout;
      FrameLayout orderAmountChangedLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountChangedLayout == null) {
        break missingId;
      }

      id = R.id.orderAmountChangedView;
      TextView orderAmountChangedView = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountChangedView == null) {
        break missingId;
      }

      id = R.id.orderButtonsLayout;
      LinearLayout orderButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonsLayout == null) {
        break missingId;
      }

      id = R.id.orderClientView;
      TextView orderClientView = ViewBindings.findChildViewById(rootView, id);
      if (orderClientView == null) {
        break missingId;
      }

      id = R.id.orderGoodsView;
      MaterialButton orderGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsView == null) {
        break missingId;
      }

      id = R.id.orderMoreButton;
      ImageButton orderMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreButton == null) {
        break missingId;
      }

      id = R.id.orderNumberView;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      id = R.id.orderPaidByCardView;
      TextView orderPaidByCardView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidByCardView == null) {
        break missingId;
      }

      id = R.id.orderPayExtraButton;
      MaterialButton orderPayExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (orderPayExtraButton == null) {
        break missingId;
      }

      id = R.id.orderStateView;
      TextView orderStateView = ViewBindings.findChildViewById(rootView, id);
      if (orderStateView == null) {
        break missingId;
      }

      id = R.id.orderSumView;
      TextView orderSumView = ViewBindings.findChildViewById(rootView, id);
      if (orderSumView == null) {
        break missingId;
      }

      id = R.id.orderVendorView;
      TextView orderVendorView = ViewBindings.findChildViewById(rootView, id);
      if (orderVendorView == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view; the cast assumes the layout root is a
      // MaterialCardView and throws ClassCastException if it is not.
      return new ItemOrderListBinding((MaterialCardView) rootView, foreignView,
          orderAmountChangedLayout, orderAmountChangedView, orderButtonsLayout, orderClientView,
          orderGoodsView, orderMoreButton, orderNumberView, orderPaidByCardView,
          orderPayExtraButton, orderStateView, orderSumView, orderVendorView);
    }
    // Reached only through break, so id holds the missing view's id; getResourceName turns that
    // number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
