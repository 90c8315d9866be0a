/*
 * Wraps one inflated item_product_item_vertical layout and keeps final, typed references to its
 * children. Both inflate methods create the view tree and hand it to bind. Callers that already
 * hold the tree call bind directly. bind looks up each required id in turn and throws on the first
 * one it cannot find; otherwise it passes everything to the private constructor. The root doubles
 * as productLayout, and the child under R.id.bagLayout is wrapped in its own nested binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;
import com.welvalin.ui.view.LabelsChipGroup;

public final class ItemProductItemVerticalBinding implements ViewBinding {
  /**
   * The layout root, private and returned by getRoot. bind's cast ensures it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDeadlineView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final FrameLayout alphaLayout;

  /**
   * A nested binding, built by LayoutProductBagBinding.bind from the child found at
   * R.id.bagLayout. Views inside that included subtree are reached through it.
   */
  @NonNull
  public final LayoutProductBagBinding bagLayout;

  /**
   * Found and null-checked like any other child, so a layout without this Barrier id makes bind
   * throw.
   */
  @NonNull
  public final Barrier bagWrapperBarrier;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final FrameLayout buttonsLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView expirationView;

  @NonNull
  public final AppCompatImageButton favoriteButton;

  @NonNull
  public final ImageView hitImageView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final LabelsChipGroup labelsChipGroup;

  @NonNull
  public final TextView nameView;

  /**
   * The root view itself, assigned by cast in bind rather than by an id lookup. It is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView propertiesView;

  @NonNull
  public final AppCompatImageButton removeButton;

  /**
   * Private so that only bind, after all its null checks pass, can create an instance.
   */
  private ItemProductItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDeadlineView, @NonNull ImageView actionImageView,
      @NonNull TextView ageView, @NonNull FrameLayout alphaLayout,
      @NonNull LayoutProductBagBinding bagLayout, @NonNull Barrier bagWrapperBarrier,
      @NonNull RealtimeBlurView blurLayout, @NonNull FrameLayout buttonsLayout,
      @NonNull TextView descriptionView, @NonNull TextView expirationView,
      @NonNull AppCompatImageButton favoriteButton, @NonNull ImageView hitImageView,
      @NonNull AspectRatioImageView imageView, @NonNull LabelsChipGroup labelsChipGroup,
      @NonNull TextView nameView, @NonNull ConstraintLayout productLayout,
      @NonNull TextView propertiesView, @NonNull AppCompatImageButton removeButton) {
    this.rootView = rootView;
    this.actionDeadlineView = actionDeadlineView;
    this.actionImageView = actionImageView;
    this.ageView = ageView;
    this.alphaLayout = alphaLayout;
    this.bagLayout = bagLayout;
    this.bagWrapperBarrier = bagWrapperBarrier;
    this.blurLayout = blurLayout;
    this.buttonsLayout = buttonsLayout;
    this.descriptionView = descriptionView;
    this.expirationView = expirationView;
    this.favoriteButton = favoriteButton;
    this.hitImageView = hitImageView;
    this.imageView = imageView;
    this.labelsChipGroup = labelsChipGroup;
    this.nameView = nameView;
    this.productLayout = productLayout;
    this.propertiesView = propertiesView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (false). parent, when given, only shapes the layout params, and
    // attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.item_product_item_vertical, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If bind throws on a missing child, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductItemVerticalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionDeadlineView;
      TextView actionDeadlineView = ViewBindings.findChildViewById(rootView, id);
      if (actionDeadlineView == null) {
        break missingId;
      }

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
      // Created before the later lookups, so when one of those fails this nested binding is simply
      // dropped along with the exception.
      LayoutProductBagBinding binding_bagLayout = LayoutProductBagBinding.bind(bagLayout);

      id = R.id.bagWrapperBarrier;
      Barrier bagWrapperBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bagWrapperBarrier == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      FrameLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.expirationView;
      TextView expirationView = ViewBindings.findChildViewById(rootView, id);
      if (expirationView == null) {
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

      id = R.id.labelsChipGroup;
      LabelsChipGroup labelsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelsChipGroup == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root becomes productLayout by cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, once nameView is found and before propertiesView is checked.
      ConstraintLayout productLayout = (ConstraintLayout) rootView;

      id = R.id.propertiesView;
      TextView propertiesView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new ItemProductItemVerticalBinding((ConstraintLayout) rootView, actionDeadlineView,
          actionImageView, ageView, alphaLayout, binding_bagLayout, bagWrapperBarrier, blurLayout,
          buttonsLayout, descriptionView, expirationView, favoriteButton, hitImageView, imageView,
          labelsChipGroup, nameView, productLayout, propertiesView, removeButton);
    }
    // Only reached after a break. The id is turned into its full package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: any missing view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
