/*
 * Binds the order receipt detail screen: a toolbar from an included layout and a WebView inside a
 * LinearLayoutCompat root. inflate inflates R.layout.fragment_order_receipt_detail and passes the
 * result to bind, which finds the two required children, casts the root, and builds the instance.
 * layout_2 and the root are the same object, reachable both as a field and through getRoot.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentOrderReceiptDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Holds the same LinearLayoutCompat as rootView, since bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  @NonNull
  public final WebView orderReceiptWebView;

  private FragmentOrderReceiptDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull LinearLayoutCompat layout,
      @NonNull WebView orderReceiptWebView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.layout_2 = layout;
    this.orderReceiptWebView = orderReceiptWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_receipt_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReceiptDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the lookup with its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Only the nested toolbar binding is kept, not the raw appbar view.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      // This cast runs before the WebView lookup, so a root of another type throws
      // ClassCastException here before any missing WebView would be reported.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      id = R.id.orderReceiptWebView;
      WebView orderReceiptWebView = ViewBindings.findChildViewById(rootView, id);
      if (orderReceiptWebView == null) {
        break missingId;
      }

      // The root and layout arguments refer to the same object.
      return new FragmentOrderReceiptDetailBinding((LinearLayoutCompat) rootView, binding_appbar,
          layout, orderReceiptWebView);
    }
    // The message names whichever required ID was not found, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
