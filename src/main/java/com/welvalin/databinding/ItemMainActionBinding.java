/*
 * Gives typed access to the item_main_action layout: a MaterialCardView root holding an
 * AspectRatioImageView and four TextViews. Inflation and external binding both funnel into bind.
 * bind finds each child by id, stops at the first missing one and reports its resource name, and
 * otherwise returns an object whose final fields never change.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;
import com.welvalin.ui.view.AspectRatioImageView;

public final class ItemMainActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as AspectRatioImageView rather than ImageView, so the layout must use that class under
   * this id.
   */
  @NonNull
  public final AspectRatioImageView actionImageView;

  @NonNull
  public final TextView actionMessageView;

  @NonNull
  public final TextView actionNameView;

  @NonNull
  public final TextView actionTitleView;

  @NonNull
  public final TextView saleDateView;

  private ItemMainActionBinding(@NonNull final MaterialCardView rootView,
      @NonNull final AspectRatioImageView actionImageView, @NonNull final TextView actionMessageView,
      @NonNull final TextView actionNameView, @NonNull final TextView actionTitleView,
      @NonNull final TextView saleDateView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.actionMessageView = actionMessageView;
    this.actionNameView = actionNameView;
    this.actionTitleView = actionTitleView;
    this.saleDateView = saleDateView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainActionBinding inflate(@NonNull final LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainActionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only to build layout params. With false, inflate returns the card root,
    // which bind expects.
    final View root = inflater.inflate(R.layout.item_main_action, parent, false);
    // addView throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainActionBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order matters for the error: the first null in the sequence actionImageView,
    // actionMessageView, actionNameView, actionTitleView, saleDateView sets the reported id, and
    // later ones are not checked.
    missingId: {
      id = R.id.actionImageView;
      // The generic return is cast to AspectRatioImageView on assignment, so a plain ImageView
      // under this id throws ClassCastException.
      final AspectRatioImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionMessageView;
      final TextView actionMessageView = ViewBindings.findChildViewById(rootView, id);
      if (actionMessageView == null) {
        break missingId;
      }

      id = R.id.actionNameView;
      final TextView actionNameView = ViewBindings.findChildViewById(rootView, id);
      if (actionNameView == null) {
        break missingId;
      }

      id = R.id.actionTitleView;
      final TextView actionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleView == null) {
        break missingId;
      }

      id = R.id.saleDateView;
      final TextView saleDateView = ViewBindings.findChildViewById(rootView, id);
      if (saleDateView == null) {
        break missingId;
      }

      // All five children exist at this point. The root cast fails if the layout's root is not a
      // MaterialCardView.
      return new ItemMainActionBinding((MaterialCardView) rootView, actionImageView,
          actionMessageView, actionNameView, actionTitleView, saleDateView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
