/*
 * Binds R.layout.item_vendor, a MaterialCardView root with four required descendants: an
 * all-products text, a check image, an AppCompatImageView and a name text. The card itself is also
 * exposed as vendorCard, so that field and getRoot() return the same object. inflate creates the
 * tree and passes it to bind, which resolves the descendants and throws, naming the first one
 * absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemVendorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView vendorAllProductsView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final MaterialCardView vendorCard;

  @NonNull
  public final ImageView vendorCheckView;

  @NonNull
  public final AppCompatImageView vendorImageView;

  @NonNull
  public final TextView vendorNameView;

  private ItemVendorBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView vendorAllProductsView, @NonNull MaterialCardView vendorCard,
      @NonNull ImageView vendorCheckView, @NonNull AppCompatImageView vendorImageView,
      @NonNull TextView vendorNameView) {
    this.rootView = rootView;
    this.vendorAllProductsView = vendorAllProductsView;
    this.vendorCard = vendorCard;
    this.vendorCheckView = vendorCheckView;
    this.vendorImageView = vendorImageView;
    this.vendorNameView = vendorNameView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the view to parent by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so a break carries the missing id out. vendorCard needs
    // no id because it is the root.
    missingId: {
      id = R.id.vendorAllProductsView;
      TextView vendorAllProductsView = ViewBindings.findChildViewById(rootView, id);
      if (vendorAllProductsView == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a MaterialCardView throws
      // ClassCastException here, ahead of the remaining lookups.
      MaterialCardView vendorCard = (MaterialCardView) rootView;

      id = R.id.vendorCheckView;
      ImageView vendorCheckView = ViewBindings.findChildViewById(rootView, id);
      if (vendorCheckView == null) {
        break missingId;
      }

      id = R.id.vendorImageView;
      AppCompatImageView vendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorImageView == null) {
        break missingId;
      }

      id = R.id.vendorNameView;
      TextView vendorNameView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameView == null) {
        break missingId;
      }

      return new ItemVendorBinding((MaterialCardView) rootView, vendorAllProductsView, vendorCard,
          vendorCheckView, vendorImageView, vendorNameView);
    }
    // For example, a card lacking vendorNameView passes the three earlier lookups and breaks with
    // id = R.id.vendorNameView. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
