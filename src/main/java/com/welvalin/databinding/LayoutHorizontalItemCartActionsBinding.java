/*
 * Binds the layout_horizontal_item_cart_actions layout, a ConstraintLayout root, to seven
 * children. These are a LinearLayout, two text views for count and kvant, minus and plus image
 * buttons, a Barrier, and a stock text view. Both inflate overloads end in bind. bind looks up
 * every child by ID in a fixed order and returns a binding only when all seven exist. Otherwise it
 * throws a NullPointerException naming the first child it could not find.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class LayoutHorizontalItemCartActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView kvantView;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final AppCompatImageButton plusButton;

  /**
   * A ConstraintLayout Barrier positions itself at the outer edge of the views it references, so
   * other views can be constrained against it. It is still looked up like any other child and must
   * be present in the layout.
   */
  @NonNull
  public final Barrier stockBarrier;

  @NonNull
  public final TextView stockLimitationView;

  private LayoutHorizontalItemCartActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countLayout, @NonNull TextView countView, @NonNull TextView kvantView,
      @NonNull AppCompatImageButton minusButton, @NonNull AppCompatImageButton plusButton,
      @NonNull Barrier stockBarrier, @NonNull TextView stockLimitationView) {
    this.rootView = rootView;
    this.countLayout = countLayout;
    this.countView = countView;
    this.kvantView = kvantView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.stockBarrier = stockBarrier;
    this.stockLimitationView = stockLimitationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalItemCartActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalItemCartActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_item_cart_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalItemCartActionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the first missing ID. For example, if
    // minusButton is absent, the lookups for countLayout, countView and kvantView succeed first.
    // The break then happens with id equal to R.id.minusButton, and plusButton, stockBarrier and
    // stockLimitationView are never looked up.
    missingId: {
      id = R.id.countLayout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.kvantView;
      TextView kvantView = ViewBindings.findChildViewById(rootView, id);
      if (kvantView == null) {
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

      id = R.id.stockBarrier;
      // The Barrier is typed as Barrier here, so a view with this ID of another type would fail
      // the assignment instead of returning null.
      Barrier stockBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stockBarrier == null) {
        break missingId;
      }

      id = R.id.stockLimitationView;
      TextView stockLimitationView = ViewBindings.findChildViewById(rootView, id);
      if (stockLimitationView == null) {
        break missingId;
      }

      // Reached only when all seven children were found. A root that is not a ConstraintLayout
      // fails the cast with a ClassCastException.
      return new LayoutHorizontalItemCartActionsBinding((ConstraintLayout) rootView, countLayout,
          countView, kvantView, minusButton, plusButton, stockBarrier, stockLimitationView);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
