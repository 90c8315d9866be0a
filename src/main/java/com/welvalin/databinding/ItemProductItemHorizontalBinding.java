/*
 * Wraps one inflated item_product_item_horizontal layout and keeps typed references to its child
 * views, so callers do not repeat id lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind resolves every
 * required id under the root and throws at the first one that is absent. Only when all ids resolve
 * does it build the instance through the private constructor. Every field is final and set once,
 * so a binding points at the same views for its whole life.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;
import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;
import com.welvalin.ui.view.LabelsChipGroup;

public final class ItemProductItemHorizontalBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. The cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final FrameLayout alphaLayout;

  /**
   * A nested binding rather than a plain view. bind finds the child at R.id.bagLayout and passes
   * it to LayoutHorizontalItemCartActionsBinding.bind, so that subtree's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutHorizontalItemCartActionsBinding bagLayout;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final LabelsChipGroup cashbackLabelsChipGroup;

  @NonNull
  public final LabelsChipGroup discountLabelsChipGroup;

  @NonNull
  public final TextView existView;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final ImageView hitImageView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView priceView;

  /**
   * Not found by id: bind assigns the root view itself here, so productLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final MaterialButton toCartButton;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView unitView;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling it.
   */
  private ItemProductItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionImageView, @NonNull TextView ageView,
      @NonNull FrameLayout alphaLayout, @NonNull LayoutHorizontalItemCartActionsBinding bagLayout,
      @NonNull RealtimeBlurView blurLayout, @NonNull LabelsChipGroup cashbackLabelsChipGroup,
      @NonNull LabelsChipGroup discountLabelsChipGroup, @NonNull TextView existView,
      @NonNull AppCompatImageButton favoriteButton, @NonNull ImageView hitImageView,
      @NonNull AspectRatioImageView imageView, @NonNull TextView nameView,
      @NonNull TextView oldPriceView, @NonNull TextView priceView,
      @NonNull ConstraintLayout productLayout, @NonNull MaterialButton toCartButton,
      @NonNull TextView typeView, @NonNull TextView unitView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.ageView = ageView;
    this.alphaLayout = alphaLayout;
    this.bagLayout = bagLayout;
    this.blurLayout = blurLayout;
    this.cashbackLabelsChipGroup = cashbackLabelsChipGroup;
    this.discountLabelsChipGroup = discountLabelsChipGroup;
    this.existView = existView;
    this.favoriteButton = favoriteButton;
    this.hitImageView = hitImageView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.oldPriceView = oldPriceView;
    this.priceView = priceView;
    this.productLayout = productLayout;
    this.toCartButton = toCartButton;
    this.typeView = typeView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductItemHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. The parent only supplies layout params during
    // inflation, and attaching is left to the explicit addView below, so the root is never added
    // twice.
    View root = inflater.inflate(R.layout.item_product_item_horizontal, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a child is missing, bind throws even though the
    // root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductItemHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.ageView;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = R.id.alphaLayout;
      FrameLayout alphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphaLayout == null) {
        break missingId;
      }

      id = R.id.bagLayout;
      View bagLayout = ViewBindings.findChildViewById(rootView, id);
      if (bagLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view is missing, it
      // is discarded when bind throws.
      LayoutHorizontalItemCartActionsBinding binding_bagLayout = LayoutHorizontalItemCartActionsBinding.bind(bagLayout);

      id = R.id.blurLayout;
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.cashbackLabelsChipGroup;
      LabelsChipGroup cashbackLabelsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLabelsChipGroup == null) {
        break missingId;
      }

      id = R.id.discountLabelsChipGroup;
      LabelsChipGroup discountLabelsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelsChipGroup == null) {
        break missingId;
      }

      id = R.id.existView;
      TextView existView = ViewBindings.findChildViewById(rootView, id);
      if (existView == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      AppCompatImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.hitImageView;
      ImageView hitImageView = ViewBindings.findChildViewById(rootView, id);
      if (hitImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.oldPriceView;
      TextView oldPriceView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after priceView is found and before toCartButton is
      // checked.
      ConstraintLayout productLayout = (ConstraintLayout) rootView;

      id = R.id.toCartButton;
      MaterialButton toCartButton = ViewBindings.findChildViewById(rootView, id);
      if (toCartButton == null) {
        break missingId;
      }

      id = R.id.typeView;
      TextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      return new ItemProductItemHorizontalBinding((ConstraintLayout) rootView, actionImageView,
          ageView, alphaLayout, binding_bagLayout, blurLayout, cashbackLabelsChipGroup,
          discountLabelsChipGroup, existView, favoriteButton, hitImageView, imageView, nameView,
          oldPriceView, priceView, productLayout, toCartButton, typeView, unitView);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull fields honest: a binding is never returned with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
