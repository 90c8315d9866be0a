/*
 * Wraps the item_client_vendor layout: a MaterialCardView root with an image, a name text and a
 * catalog button exposed as final fields. The inflate overloads create the view tree and pass it
 * to bind, which looks each child up once and builds the binding only if all three exist. Because
 * the fields are final and set only on that success path, holders can reuse them without further
 * lookups.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemClientVendorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final MaterialButton toCatalogButton;

  private ItemClientVendorBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull TextView nameView,
      @NonNull MaterialButton toCatalogButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.toCatalogButton = toCatalogButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the method always
    // returns the card itself; the parent, when given, only shapes the root's layout parameters,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientVendorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order imageView, nameView, toCatalogButton, and the first one that
    // returns null ends the block; id then names that view, so with no button in the layout the
    // message reports toCatalogButton.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.toCatalogButton;
      MaterialButton toCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (toCatalogButton == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException here.
      return new ItemClientVendorBinding((MaterialCardView) rootView, imageView, nameView,
          toCatalogButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
