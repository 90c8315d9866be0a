/*
 * Binds the settlements layout to typed fields. These cover a toolbar, a block of balance texts,
 * client and vendor texts, a document list with a divider above it, and a request button. The
 * inflate overloads create the tree from R.layout.fragment_settlements and hand its root to bind.
 * bind looks up ten children in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. When all ten are found it casts the root to LinearLayout and
 * returns the filled object.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentSettlementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextView balanceAmountView;

  @NonNull
  public final TextView balanceDateView;

  @NonNull
  public final TextView balanceEmptyView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView clientView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View documentsDividerView;

  /**
   * Only the view is handed over; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView documentsView;

  @NonNull
  public final MaterialButton makeRequestButton;

  @NonNull
  public final TextView vendorView;

  private FragmentSettlementsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView balanceAmountView,
      @NonNull TextView balanceDateView, @NonNull TextView balanceEmptyView,
      @NonNull LinearLayout balanceLayout, @NonNull TextView clientView,
      @NonNull View documentsDividerView, @NonNull RecyclerView documentsView,
      @NonNull MaterialButton makeRequestButton, @NonNull TextView vendorView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.balanceAmountView = balanceAmountView;
    this.balanceDateView = balanceDateView;
    this.balanceEmptyView = balanceEmptyView;
    this.balanceLayout = balanceLayout;
    this.clientView = clientView;
    this.documentsDividerView = documentsDividerView;
    this.documentsView = documentsView;
    this.makeRequestButton = makeRequestButton;
    this.vendorView = vendorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach step is handled by the flag below.
    View root = inflater.inflate(R.layout.fragment_settlements, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementsBinding bind(@NonNull View rootView) {
    // Outside the labelled block so the failure path can read which id was last looked up.
    int id;
    // Leaves the block with id set to the first required view that is missing.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Reached only with a non-null appbar, so the nested bind always gets a found view.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.balanceAmountView;
      // findChildViewById returns its generic type, so the assignment casts. A view with this id
      // of an unrelated class throws ClassCastException rather than being reported as missing.
      TextView balanceAmountView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountView == null) {
        break missingId;
      }

      id = R.id.balanceDateView;
      TextView balanceDateView = ViewBindings.findChildViewById(rootView, id);
      if (balanceDateView == null) {
        break missingId;
      }

      id = R.id.balanceEmptyView;
      TextView balanceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (balanceEmptyView == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.clientView;
      TextView clientView = ViewBindings.findChildViewById(rootView, id);
      if (clientView == null) {
        break missingId;
      }

      id = R.id.documentsDividerView;
      View documentsDividerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsDividerView == null) {
        break missingId;
      }

      id = R.id.documentsView;
      RecyclerView documentsView = ViewBindings.findChildViewById(rootView, id);
      if (documentsView == null) {
        break missingId;
      }

      id = R.id.makeRequestButton;
      MaterialButton makeRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (makeRequestButton == null) {
        break missingId;
      }

      id = R.id.vendorView;
      TextView vendorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorView == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here, after every child lookup
      // succeeded.
      return new FragmentSettlementsBinding((LinearLayout) rootView, binding_appbar,
          balanceAmountView, balanceDateView, balanceEmptyView, balanceLayout, clientView,
          documentsDividerView, documentsView, makeRequestButton, vendorView);
    }
    // Yields a name such as "com.welvalin:id/documentsView" for the first id in the order above that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with balanceEmptyView and vendorView both absent, the checks stop at
    // balanceEmptyView, so only that id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
