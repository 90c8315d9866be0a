/*
 * Holds typed references to the views of the order details screen so callers can reach them
 * without repeated lookups. There are two ways to get an instance: inflate inflates
 * R.layout.fragment_order_details and hands the result to bind, and bind works on a view that is
 * already inflated. Both paths end in the private constructor, so every public field of an
 * existing instance is non-null. Two entries, appbar and shimmerLayout, are themselves binding
 * objects for included layouts, so their inner views sit one level deeper. An instance holds
 * nothing but these final references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;
import com.welvalin.ui.view.LineItemView;

/**
 * Implements ViewBinding so code that handles bindings generically can get the root of any
 * instance through getRoot.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout amountChangedLayout;

  @NonNull
  public final TextView amountChangedView;

  @NonNull
  public final TextView amountView;

  /**
   * A binding for the included toolbar layout rather than a raw view; bind builds it from the view
   * found under R.id.appbar.
   */
  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView clientView;

  @NonNull
  public final TextView commentLabelView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final TextView dateLabelView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LineItemView debitDocsView;

  @NonNull
  public final TextView foreignView;

  @NonNull
  public final MaterialButton getCertificatesButton;

  @NonNull
  public final MaterialButton getPaymentInvoiceButton;

  /**
   * Typed as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View getPaymentInvoiceDividerView;

  @NonNull
  public final MaterialButton getWayBillButton;

  @NonNull
  public final View getWayBillDividerView;

  @NonNull
  public final MaterialButton invoicesButton;

  @NonNull
  public final RecyclerView orderRowsView;

  @NonNull
  public final TextView paidByCardView;

  @NonNull
  public final MaterialButton payExtraButton;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final MaterialButton recipesButton;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Like appbar, a nested binding built from the view found under R.id.shimmerLayout; the raw view
   * itself is not kept as a field.
   */
  @NonNull
  public final LayoutOrderDetailsShimmerBinding shimmerLayout;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final MaterialButton templateButton;

  @NonNull
  public final TextView vendorView;

  @NonNull
  public final TextView view3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout amountChangedLayout, @NonNull TextView amountChangedView,
      @NonNull TextView amountView, @NonNull LayoutToolbarBinding appbar,
      @NonNull TextView clientView, @NonNull TextView commentLabelView,
      @NonNull TextView commentView, @NonNull NestedScrollView contentLayout,
      @NonNull TextView dateLabelView, @NonNull TextView dateView,
      @NonNull LineItemView debitDocsView, @NonNull TextView foreignView,
      @NonNull MaterialButton getCertificatesButton, @NonNull MaterialButton getPaymentInvoiceButton,
      @NonNull View getPaymentInvoiceDividerView, @NonNull MaterialButton getWayBillButton,
      @NonNull View getWayBillDividerView, @NonNull MaterialButton invoicesButton,
      @NonNull RecyclerView orderRowsView, @NonNull TextView paidByCardView,
      @NonNull MaterialButton payExtraButton, @NonNull TextView percentView,
      @NonNull MaterialButton recipesButton, @NonNull MaterialButton retryButton,
      @NonNull LayoutOrderDetailsShimmerBinding shimmerLayout, @NonNull TextView stateView,
      @NonNull MaterialButton templateButton, @NonNull TextView vendorView,
      @NonNull TextView view3) {
    this.rootView = rootView;
    this.amountChangedLayout = amountChangedLayout;
    this.amountChangedView = amountChangedView;
    this.amountView = amountView;
    this.appbar = appbar;
    this.clientView = clientView;
    this.commentLabelView = commentLabelView;
    this.commentView = commentView;
    this.contentLayout = contentLayout;
    this.dateLabelView = dateLabelView;
    this.dateView = dateView;
    this.debitDocsView = debitDocsView;
    this.foreignView = foreignView;
    this.getCertificatesButton = getCertificatesButton;
    this.getPaymentInvoiceButton = getPaymentInvoiceButton;
    this.getPaymentInvoiceDividerView = getPaymentInvoiceDividerView;
    this.getWayBillButton = getWayBillButton;
    this.getWayBillDividerView = getWayBillDividerView;
    this.invoicesButton = invoicesButton;
    this.orderRowsView = orderRowsView;
    this.paidByCardView = paidByCardView;
    this.payExtraButton = payExtraButton;
    this.percentView = percentView;
    this.recipesButton = recipesButton;
    this.retryButton = retryButton;
    this.shimmerLayout = shimmerLayout;
    this.stateView = stateView;
    this.templateButton = templateButton;
    this.vendorView = vendorView;
    this.view3 = view3;
  }

  /**
   * Returns the same LinearLayout object that was passed to bind, not a copy or wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; a non-null parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the layout's own view, which bind later
      // casts to LinearLayout.
      parent.addView(root);
    }
    // The view is added to parent before bind runs, so if a required view is missing, the
    // NullPointerException from bind comes after the root is already attached.
    return bind(root);
  }

  /**
   * rootView must be a view inflated from this layout; each lookup searches beneath it, and the
   * root itself must be a LinearLayout or the final cast throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; a full
    // run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.amountChangedLayout;
      // findChildViewById is generic and returns null when nothing under rootView has the ID; a
      // view of a different class under this ID fails with ClassCastException at this assignment
      // instead.
      FrameLayout amountChangedLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountChangedLayout == null) {
        break missingId;
      }

      id = R.id.amountChangedView;
      TextView amountChangedView = ViewBindings.findChildViewById(rootView, id);
      if (amountChangedView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Looked up as a plain View because only the binding of the included layout is stored, not
      // the view itself.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding wraps the exact view found under
      // R.id.appbar.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.clientView;
      TextView clientView = ViewBindings.findChildViewById(rootView, id);
      if (clientView == null) {
        break missingId;
      }

      id = R.id.commentLabelView;
      TextView commentLabelView = ViewBindings.findChildViewById(rootView, id);
      if (commentLabelView == null) {
        break missingId;
      }

      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateLabelView;
      TextView dateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.debitDocsView;
      LineItemView debitDocsView = ViewBindings.findChildViewById(rootView, id);
      if (debitDocsView == null) {
        break missingId;
      }

      id = R.id.foreignView;
      TextView foreignView = ViewBindings.findChildViewById(rootView, id);
      if (foreignView == null) {
        break missingId;
      }

      id = R.id.getCertificatesButton;
      MaterialButton getCertificatesButton = ViewBindings.findChildViewById(rootView, id);
      if (getCertificatesButton == null) {
        break missingId;
      }

      id = R.id.getPaymentInvoiceButton;
      MaterialButton getPaymentInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (getPaymentInvoiceButton == null) {
        break missingId;
      }

      id = R.id.getPaymentInvoiceDividerView;
      View getPaymentInvoiceDividerView = ViewBindings.findChildViewById(rootView, id);
      if (getPaymentInvoiceDividerView == null) {
        break missingId;
      }

      id = R.id.getWayBillButton;
      MaterialButton getWayBillButton = ViewBindings.findChildViewById(rootView, id);
      if (getWayBillButton == null) {
        break missingId;
      }

      id = R.id.getWayBillDividerView;
      View getWayBillDividerView = ViewBindings.findChildViewById(rootView, id);
      if (getWayBillDividerView == null) {
        break missingId;
      }

      id = R.id.invoicesButton;
      MaterialButton invoicesButton = ViewBindings.findChildViewById(rootView, id);
      if (invoicesButton == null) {
        break missingId;
      }

      id = R.id.orderRowsView;
      RecyclerView orderRowsView = ViewBindings.findChildViewById(rootView, id);
      if (orderRowsView == null) {
        break missingId;
      }

      id = R.id.paidByCardView;
      TextView paidByCardView = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardView == null) {
        break missingId;
      }

      id = R.id.payExtraButton;
      MaterialButton payExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (payExtraButton == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.recipesButton;
      MaterialButton recipesButton = ViewBindings.findChildViewById(rootView, id);
      if (recipesButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Same pattern as appbar: the raw view is only an input to the nested
      // LayoutOrderDetailsShimmerBinding.bind call.
      LayoutOrderDetailsShimmerBinding binding_shimmerLayout = LayoutOrderDetailsShimmerBinding.bind(shimmerLayout);

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.templateButton;
      MaterialButton templateButton = ViewBindings.findChildViewById(rootView, id);
      if (templateButton == null) {
        break missingId;
      }

      id = R.id.vendorView;
      TextView vendorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorView == null) {
        break missingId;
      }

      id = R.id.view3;
      TextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; many parameters share the TextView or
      // MaterialButton type, so the argument order must match the constructor's parameter order
      // exactly, because a swap would still compile.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, amountChangedLayout,
          amountChangedView, amountView, binding_appbar, clientView, commentLabelView, commentView,
          contentLayout, dateLabelView, dateView, debitDocsView, foreignView, getCertificatesButton,
          getPaymentInvoiceButton, getPaymentInvoiceDividerView, getWayBillButton,
          getWayBillDividerView, invoicesButton, orderRowsView, paidByCardView, payExtraButton,
          percentView, recipesButton, retryButton, binding_shimmerLayout, stateView,
          templateButton, vendorView, view3);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry. For
    // example, if dateView were absent, the break leaves id at R.id.dateView and the message ends
    // with something like com.welvalin:id/dateView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, and only the first missing ID in lookup order is reported, even
    // when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
