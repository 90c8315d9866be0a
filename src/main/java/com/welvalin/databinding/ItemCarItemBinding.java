/*
 * Binds the item_car_item layout to typed fields. inflate builds the view tree from the layout
 * resource, can add it to a parent, and then passes the root to bind. bind finds each required
 * child by id and hands them all to the private constructor, which stores them in final fields.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first one
 * absent, so any binding it returns has every field filled. The root must be a SwipeRefreshLayout;
 * it is both what getRoot returns and the value of cartRefreshLayout.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class ItemCarItemBinding implements ViewBinding {
  /**
   * The top of the inflated layout. It is held as a SwipeRefreshLayout because bind casts the root
   * to that type, and it is the same object later stored in cartRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The constructor sets each public field once, from a lookup in bind, and nothing reassigns it.
   * A field's declared type is the class bind requires of the view with the matching id; a view of
   * another class fails the cast with ClassCastException.
   */
  @NonNull
  public final TextView cartBranchTimeView;

  @NonNull
  public final TextView cartBuyWithProductsLabelView;

  @NonNull
  public final RecyclerView cartBuyWithProductsView;

  @NonNull
  public final LinearLayout cartCashbackLayout;

  @NonNull
  public final TextView cartCashbackView;

  @NonNull
  public final MaterialCheckBox cartCertNeedCheckBox;

  @NonNull
  public final TextView cartCommentHelperView;

  @NonNull
  public final TextInputLayout cartCommentLayout;

  @NonNull
  public final TextInputEditText cartCommentView;

  @NonNull
  public final TextView cartCountView;

  @NonNull
  public final ImageButton cartDeleteButton;

  @NonNull
  public final MaterialRadioButton cartDeliveryButton;

  @NonNull
  public final TextView cartDeliveryDateGroup;

  @NonNull
  public final TextInputLayout cartDeliveryDateLayout;

  @NonNull
  public final TextInputEditText cartDeliveryDateView;

  @NonNull
  public final LinearLayout cartDeliveryNoteLayout;

  @NonNull
  public final TextView cartDeliveryNoteView;

  @NonNull
  public final TextView cartDeliveryView;

  @NonNull
  public final TextView cartDiscountView;

  @NonNull
  public final MaterialButton cartMakeOrderButton;

  @NonNull
  public final LinearLayout cartOutOfStockLayout;

  @NonNull
  public final MaterialRadioButton cartPickupButton;

  /**
   * This is not a child view. bind fills it from the root itself, so it refers to the same object
   * as rootView and getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout cartRefreshLayout;

  @NonNull
  public final MaterialButton cartSaveAsTemplateButton;

  @NonNull
  public final NestedScrollView cartScrollView;

  @NonNull
  public final TextView cartSummaryView;

  @NonNull
  public final TextView cartVendorInfoDescriptionView;

  @NonNull
  public final LinearLayout cartVendorInfoLayout;

  @NonNull
  public final TextView cartVendorInfoTitleView;

  @NonNull
  public final TextView cartWarningView;

  @NonNull
  public final TextView cartWeightView;

  @NonNull
  public final MaterialRadioButton cashButton;

  @NonNull
  public final MaterialCheckBox cashPaymentCheckBox;

  @NonNull
  public final MaterialRadioButton cashlessButton;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View firmDividerView;

  @NonNull
  public final TextView firmLabelView;

  @NonNull
  public final TextView firmView;

  @NonNull
  public final TextView goToCatalogView;

  @NonNull
  public final TextView paymentTypeLabelView;

  @NonNull
  public final RadioGroup paymentTypeRadioGroup;

  @NonNull
  public final MaterialCheckBox powerAttorneyCheckBox;

  @NonNull
  public final MaterialCheckBox shipAfterPaymentCheckBox;

  @NonNull
  public final LinearLayout trueSignLayout;

  /**
   * Private, so bind is the only way to build an instance; it receives views that are already
   * found and non-null, and only stores them. The argument order in bind must match this list,
   * because many parameters share a type and a swap would still compile.
   */
  private ItemCarItemBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView cartBranchTimeView, @NonNull TextView cartBuyWithProductsLabelView,
      @NonNull RecyclerView cartBuyWithProductsView, @NonNull LinearLayout cartCashbackLayout,
      @NonNull TextView cartCashbackView, @NonNull MaterialCheckBox cartCertNeedCheckBox,
      @NonNull TextView cartCommentHelperView, @NonNull TextInputLayout cartCommentLayout,
      @NonNull TextInputEditText cartCommentView, @NonNull TextView cartCountView,
      @NonNull ImageButton cartDeleteButton, @NonNull MaterialRadioButton cartDeliveryButton,
      @NonNull TextView cartDeliveryDateGroup, @NonNull TextInputLayout cartDeliveryDateLayout,
      @NonNull TextInputEditText cartDeliveryDateView, @NonNull LinearLayout cartDeliveryNoteLayout,
      @NonNull TextView cartDeliveryNoteView, @NonNull TextView cartDeliveryView,
      @NonNull TextView cartDiscountView, @NonNull MaterialButton cartMakeOrderButton,
      @NonNull LinearLayout cartOutOfStockLayout, @NonNull MaterialRadioButton cartPickupButton,
      @NonNull SwipeRefreshLayout cartRefreshLayout,
      @NonNull MaterialButton cartSaveAsTemplateButton, @NonNull NestedScrollView cartScrollView,
      @NonNull TextView cartSummaryView, @NonNull TextView cartVendorInfoDescriptionView,
      @NonNull LinearLayout cartVendorInfoLayout, @NonNull TextView cartVendorInfoTitleView,
      @NonNull TextView cartWarningView, @NonNull TextView cartWeightView,
      @NonNull MaterialRadioButton cashButton, @NonNull MaterialCheckBox cashPaymentCheckBox,
      @NonNull MaterialRadioButton cashlessButton, @NonNull View firmDividerView,
      @NonNull TextView firmLabelView, @NonNull TextView firmView,
      @NonNull TextView goToCatalogView, @NonNull TextView paymentTypeLabelView,
      @NonNull RadioGroup paymentTypeRadioGroup, @NonNull MaterialCheckBox powerAttorneyCheckBox,
      @NonNull MaterialCheckBox shipAfterPaymentCheckBox, @NonNull LinearLayout trueSignLayout) {
    this.rootView = rootView;
    this.cartBranchTimeView = cartBranchTimeView;
    this.cartBuyWithProductsLabelView = cartBuyWithProductsLabelView;
    this.cartBuyWithProductsView = cartBuyWithProductsView;
    this.cartCashbackLayout = cartCashbackLayout;
    this.cartCashbackView = cartCashbackView;
    this.cartCertNeedCheckBox = cartCertNeedCheckBox;
    this.cartCommentHelperView = cartCommentHelperView;
    this.cartCommentLayout = cartCommentLayout;
    this.cartCommentView = cartCommentView;
    this.cartCountView = cartCountView;
    this.cartDeleteButton = cartDeleteButton;
    this.cartDeliveryButton = cartDeliveryButton;
    this.cartDeliveryDateGroup = cartDeliveryDateGroup;
    this.cartDeliveryDateLayout = cartDeliveryDateLayout;
    this.cartDeliveryDateView = cartDeliveryDateView;
    this.cartDeliveryNoteLayout = cartDeliveryNoteLayout;
    this.cartDeliveryNoteView = cartDeliveryNoteView;
    this.cartDeliveryView = cartDeliveryView;
    this.cartDiscountView = cartDiscountView;
    this.cartMakeOrderButton = cartMakeOrderButton;
    this.cartOutOfStockLayout = cartOutOfStockLayout;
    this.cartPickupButton = cartPickupButton;
    this.cartRefreshLayout = cartRefreshLayout;
    this.cartSaveAsTemplateButton = cartSaveAsTemplateButton;
    this.cartScrollView = cartScrollView;
    this.cartSummaryView = cartSummaryView;
    this.cartVendorInfoDescriptionView = cartVendorInfoDescriptionView;
    this.cartVendorInfoLayout = cartVendorInfoLayout;
    this.cartVendorInfoTitleView = cartVendorInfoTitleView;
    this.cartWarningView = cartWarningView;
    this.cartWeightView = cartWeightView;
    this.cashButton = cashButton;
    this.cashPaymentCheckBox = cashPaymentCheckBox;
    this.cashlessButton = cashlessButton;
    this.firmDividerView = firmDividerView;
    this.firmLabelView = firmLabelView;
    this.firmView = firmView;
    this.goToCatalogView = goToCatalogView;
    this.paymentTypeLabelView = paymentTypeLabelView;
    this.paymentTypeRadioGroup = paymentTypeRadioGroup;
    this.powerAttorneyCheckBox = powerAttorneyCheckBox;
    this.shipAfterPaymentCheckBox = shipAfterPaymentCheckBox;
    this.trueSignLayout = trueSignLayout;
  }

  /**
   * Returns the SwipeRefreshLayout that was passed to bind. For a binding made by inflate, that is
   * the newly inflated layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
   * hierarchy itself. With no parent, LayoutInflater builds no layout params for the root, so
   * layout attributes on the root element are not applied.
   */
  @NonNull
  public static ItemCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent, and
    // bind needs that root. parent still supplies the layout params for it.
    View root = inflater.inflate(R.layout.item_car_item, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly. The
    // view is added before bind runs, so if bind then throws, the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the needed ids, not only on one from inflate. It looks up
   * 42 children by id, takes the refresh layout from the root, and then either returns a fully
   * filled binding or throws; it never returns null.
   */
  @NonNull
  public static ItemCarItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Labeled block: each successful lookup falls through to the next, and the return at the end
    // is reached only when all of them pass. A break skips that return and lands at the throw
    // below. At that point id still holds the id that failed, because each id is assigned just
    // before its lookup.
    missingId: {
      id = R.id.cartBranchTimeView;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. The result is cast to the declared type at this assignment.
      TextView cartBranchTimeView = ViewBindings.findChildViewById(rootView, id);
      if (cartBranchTimeView == null) {
        break missingId;
      }

      id = R.id.cartBuyWithProductsLabelView;
      TextView cartBuyWithProductsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cartBuyWithProductsLabelView == null) {
        break missingId;
      }

      id = R.id.cartBuyWithProductsView;
      RecyclerView cartBuyWithProductsView = ViewBindings.findChildViewById(rootView, id);
      if (cartBuyWithProductsView == null) {
        break missingId;
      }

      id = R.id.cartCashbackLayout;
      LinearLayout cartCashbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartCashbackLayout == null) {
        break missingId;
      }

      id = R.id.cartCashbackView;
      TextView cartCashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cartCashbackView == null) {
        break missingId;
      }

      id = R.id.cartCertNeedCheckBox;
      MaterialCheckBox cartCertNeedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cartCertNeedCheckBox == null) {
        break missingId;
      }

      id = R.id.cartCommentHelperView;
      TextView cartCommentHelperView = ViewBindings.findChildViewById(rootView, id);
      if (cartCommentHelperView == null) {
        break missingId;
      }

      id = R.id.cartCommentLayout;
      TextInputLayout cartCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartCommentLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, and that order decides which id is reported.
      // If both cartCommentView and cartWeightView were absent, the exception would name
      // cartCommentView, since the break here comes first.
      id = R.id.cartCommentView;
      TextInputEditText cartCommentView = ViewBindings.findChildViewById(rootView, id);
      if (cartCommentView == null) {
        break missingId;
      }

      id = R.id.cartCountView;
      TextView cartCountView = ViewBindings.findChildViewById(rootView, id);
      if (cartCountView == null) {
        break missingId;
      }

      id = R.id.cartDeleteButton;
      ImageButton cartDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteButton == null) {
        break missingId;
      }

      id = R.id.cartDeliveryButton;
      MaterialRadioButton cartDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryButton == null) {
        break missingId;
      }

      id = R.id.cartDeliveryDateGroup;
      TextView cartDeliveryDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryDateGroup == null) {
        break missingId;
      }

      id = R.id.cartDeliveryDateLayout;
      TextInputLayout cartDeliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.cartDeliveryDateView;
      TextInputEditText cartDeliveryDateView = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryDateView == null) {
        break missingId;
      }

      id = R.id.cartDeliveryNoteLayout;
      LinearLayout cartDeliveryNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryNoteLayout == null) {
        break missingId;
      }

      id = R.id.cartDeliveryNoteView;
      TextView cartDeliveryNoteView = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryNoteView == null) {
        break missingId;
      }

      id = R.id.cartDeliveryView;
      TextView cartDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (cartDeliveryView == null) {
        break missingId;
      }

      id = R.id.cartDiscountView;
      TextView cartDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (cartDiscountView == null) {
        break missingId;
      }

      id = R.id.cartMakeOrderButton;
      MaterialButton cartMakeOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cartMakeOrderButton == null) {
        break missingId;
      }

      id = R.id.cartOutOfStockLayout;
      LinearLayout cartOutOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartOutOfStockLayout == null) {
        break missingId;
      }

      id = R.id.cartPickupButton;
      MaterialRadioButton cartPickupButton = ViewBindings.findChildViewById(rootView, id);
      if (cartPickupButton == null) {
        break missingId;
      }

      // There is no lookup here: the refresh layout is the root view itself, and the child search
      // does not return the root, so it is taken by cast. A root that is not a SwipeRefreshLayout
      // throws ClassCastException at this line, before the remaining lookups run. If an earlier id
      // was missing, the break has already gone to the NullPointerException instead.
      SwipeRefreshLayout cartRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.cartSaveAsTemplateButton;
      MaterialButton cartSaveAsTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (cartSaveAsTemplateButton == null) {
        break missingId;
      }

      id = R.id.cartScrollView;
      NestedScrollView cartScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cartScrollView == null) {
        break missingId;
      }

      id = R.id.cartSummaryView;
      TextView cartSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryView == null) {
        break missingId;
      }

      id = R.id.cartVendorInfoDescriptionView;
      TextView cartVendorInfoDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (cartVendorInfoDescriptionView == null) {
        break missingId;
      }

      id = R.id.cartVendorInfoLayout;
      LinearLayout cartVendorInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartVendorInfoLayout == null) {
        break missingId;
      }

      id = R.id.cartVendorInfoTitleView;
      TextView cartVendorInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (cartVendorInfoTitleView == null) {
        break missingId;
      }

      id = R.id.cartWarningView;
      TextView cartWarningView = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningView == null) {
        break missingId;
      }

      id = R.id.cartWeightView;
      TextView cartWeightView = ViewBindings.findChildViewById(rootView, id);
      if (cartWeightView == null) {
        break missingId;
      }

      id = R.id.cashButton;
      MaterialRadioButton cashButton = ViewBindings.findChildViewById(rootView, id);
      if (cashButton == null) {
        break missingId;
      }

      id = R.id.cashPaymentCheckBox;
      MaterialCheckBox cashPaymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentCheckBox == null) {
        break missingId;
      }

      id = R.id.cashlessButton;
      MaterialRadioButton cashlessButton = ViewBindings.findChildViewById(rootView, id);
      if (cashlessButton == null) {
        break missingId;
      }

      id = R.id.firmDividerView;
      View firmDividerView = ViewBindings.findChildViewById(rootView, id);
      if (firmDividerView == null) {
        break missingId;
      }

      id = R.id.firmLabelView;
      TextView firmLabelView = ViewBindings.findChildViewById(rootView, id);
      if (firmLabelView == null) {
        break missingId;
      }

      id = R.id.firmView;
      TextView firmView = ViewBindings.findChildViewById(rootView, id);
      if (firmView == null) {
        break missingId;
      }

      id = R.id.goToCatalogView;
      TextView goToCatalogView = ViewBindings.findChildViewById(rootView, id);
      if (goToCatalogView == null) {
        break missingId;
      }

      id = R.id.paymentTypeLabelView;
      TextView paymentTypeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLabelView == null) {
        break missingId;
      }

      id = R.id.paymentTypeRadioGroup;
      RadioGroup paymentTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.powerAttorneyCheckBox;
      MaterialCheckBox powerAttorneyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (powerAttorneyCheckBox == null) {
        break missingId;
      }

      id = R.id.shipAfterPaymentCheckBox;
      MaterialCheckBox shipAfterPaymentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (shipAfterPaymentCheckBox == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view exists and has the expected
      // class.
      id = R.id.trueSignLayout;
      LinearLayout trueSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (trueSignLayout == null) {
        break missingId;
      }

      // The root is cast again here rather than reusing cartRefreshLayout. Both casts act on the
      // same object, so the private rootView field and cartRefreshLayout hold the same reference.
      return new ItemCarItemBinding((SwipeRefreshLayout) rootView, cartBranchTimeView,
          cartBuyWithProductsLabelView, cartBuyWithProductsView, cartCashbackLayout,
          cartCashbackView, cartCertNeedCheckBox, cartCommentHelperView, cartCommentLayout,
          cartCommentView, cartCountView, cartDeleteButton, cartDeliveryButton, cartDeliveryDateGroup,
          cartDeliveryDateLayout, cartDeliveryDateView, cartDeliveryNoteLayout, cartDeliveryNoteView,
          cartDeliveryView, cartDiscountView, cartMakeOrderButton, cartOutOfStockLayout,
          cartPickupButton, cartRefreshLayout, cartSaveAsTemplateButton, cartScrollView,
          cartSummaryView, cartVendorInfoDescriptionView, cartVendorInfoLayout,
          cartVendorInfoTitleView, cartWarningView, cartWeightView, cashButton, cashPaymentCheckBox,
          cashlessButton, firmDividerView, firmLabelView, firmView, goToCatalogView,
          paymentTypeLabelView, paymentTypeRadioGroup, powerAttorneyCheckBox,
          shipAfterPaymentCheckBox, trueSignLayout);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.welvalin:id/cartWeightView", so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this only through a break, so bind either returns a binding with every field
    // set or fails here. Every binding that bind hands out therefore keeps the @NonNull promise of
    // its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
