/*
 * Binds R.layout.item_template, whose root is a SwipeLayout holding nine required descendants: a
 * card, a content frame, delete and edit buttons, an edit layout, name and vendor texts, a vendor
 * logo and view1. inflate creates the tree and delegates to bind. bind resolves the nine views one
 * by one among the root's descendants and returns a binding only when all are present; otherwise
 * it throws, naming the first absent one.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;
import com.zerobranch.layout.SwipeLayout;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Every public field is a descendant found by id, not the root, so getRoot() is the only way to
   * reach the SwipeLayout.
   */
  @NonNull
  public final MaterialCardView templateCardView;

  @NonNull
  public final FrameLayout templateContentLayout;

  @NonNull
  public final ImageButton templateDeleteButton;

  @NonNull
  public final ImageButton templateEditButton;

  @NonNull
  public final LinearLayout templateEditLayout;

  @NonNull
  public final TextView templateNameView;

  @NonNull
  public final ImageView templateVendorLogo;

  @NonNull
  public final TextView templateVendorView;

  @NonNull
  public final TextView view1;

  private ItemTemplateBinding(@NonNull SwipeLayout rootView,
      @NonNull MaterialCardView templateCardView,
      @NonNull FrameLayout templateContentLayout, @NonNull ImageButton templateDeleteButton,
      @NonNull ImageButton templateEditButton, @NonNull LinearLayout templateEditLayout,
      @NonNull TextView templateNameView, @NonNull ImageView templateVendorLogo,
      @NonNull TextView templateVendorView, @NonNull TextView view1) {
    this.rootView = rootView;
    this.templateCardView = templateCardView;
    this.templateContentLayout = templateContentLayout;
    this.templateDeleteButton = templateDeleteButton;
    this.templateEditButton = templateEditButton;
    this.templateEditLayout = templateEditLayout;
    this.templateNameView = templateNameView;
    this.templateVendorLogo = templateVendorLogo;
    this.templateVendorView = templateVendorView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, because addView below performs
    // the attachment. parent is therefore needed only for layout params, or when attaching.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups follow field order, and each sets id first so that a break leaves the failing id
    // behind for the error message after the block.
    missingId: {
      id = R.id.templateCardView;
      MaterialCardView templateCardView = ViewBindings.findChildViewById(rootView, id);
      if (templateCardView == null) {
        break missingId;
      }

      id = R.id.templateContentLayout;
      FrameLayout templateContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateContentLayout == null) {
        break missingId;
      }

      // For instance, a template row without templateDeleteButton gets past the card and content
      // lookups and breaks here with id = R.id.templateDeleteButton. The edit button and later
      // views are never searched.
      id = R.id.templateDeleteButton;
      ImageButton templateDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (templateDeleteButton == null) {
        break missingId;
      }

      id = R.id.templateEditButton;
      ImageButton templateEditButton = ViewBindings.findChildViewById(rootView, id);
      if (templateEditButton == null) {
        break missingId;
      }

      id = R.id.templateEditLayout;
      LinearLayout templateEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateEditLayout == null) {
        break missingId;
      }

      id = R.id.templateNameView;
      TextView templateNameView = ViewBindings.findChildViewById(rootView, id);
      if (templateNameView == null) {
        break missingId;
      }

      id = R.id.templateVendorLogo;
      ImageView templateVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (templateVendorLogo == null) {
        break missingId;
      }

      id = R.id.templateVendorView;
      TextView templateVendorView = ViewBindings.findChildViewById(rootView, id);
      if (templateVendorView == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached when all nine views resolved. Casting the root to SwipeLayout throws
      // ClassCastException if the layout's root is another type.
      return new ItemTemplateBinding((SwipeLayout) rootView, templateCardView,
          templateContentLayout, templateDeleteButton, templateEditButton, templateEditLayout,
          templateNameView, templateVendorLogo, templateVendorView, view1);
    }
    // getResourceName turns the stored int into the resource's full name, so the exception names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
