/*
 * Binds the item_vendors layout, whose root is a LinearLayout, to typed references for an image, a
 * name text and a separator view. Callers can inflate the layout through either inflate overload,
 * or pass in a view that is already inflated through bind. Both routes end in bind. It looks up
 * each child by ID and builds the binding only when all three children are present; otherwise it
 * throws.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemVendorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vendorsImageView;

  @NonNull
  public final TextView vendorsNameView;

  @NonNull
  public final View vendorsSeparatorView;

  private ItemVendorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView vendorsImageView,
      @NonNull TextView vendorsNameView, @NonNull View vendorsSeparatorView) {
    this.rootView = rootView;
    this.vendorsImageView = vendorsImageView;
    this.vendorsNameView = vendorsNameView;
    this.vendorsSeparatorView = vendorsSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without attaching the view. The view is then added by hand below. This way bind always gets
    // the layout root and not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block while id still holds the ID that failed.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.vendorsImageView;
      ImageView vendorsImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorsImageView == null) {
        break missingId;
      }

      id = R.id.vendorsNameView;
      TextView vendorsNameView = ViewBindings.findChildViewById(rootView, id);
      if (vendorsNameView == null) {
        break missingId;
      }

      id = R.id.vendorsSeparatorView;
      View vendorsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorsSeparatorView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemVendorsBinding((LinearLayout) rootView, vendorsImageView, vendorsNameView,
          vendorsSeparatorView);
    }
    // Converts the numeric ID into its resource name, so the message names the missing view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
