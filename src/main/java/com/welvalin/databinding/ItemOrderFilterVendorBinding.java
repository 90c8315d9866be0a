/*
 * Gives typed access to the item_order_filter_vendor layout: a LinearLayout root with an icon
 * ImageView, a name TextView and a second ImageView. inflate creates the tree and passes the root
 * to bind. bind looks up all three children in order and throws on the first that is missing, so a
 * returned binding never holds a null field.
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

public final class ItemOrderFilterVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vendorIconView;

  @NonNull
  public final TextView vendorNameView;

  @NonNull
  public final ImageView vendorRadioView;

  private ItemOrderFilterVendorBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView vendorIconView, @NonNull final TextView vendorNameView,
      @NonNull final ImageView vendorRadioView) {
    this.rootView = rootView;
    this.vendorIconView = vendorIconView;
    this.vendorNameView = vendorNameView;
    this.vendorRadioView = vendorRadioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFilterVendorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFilterVendorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false returns the LinearLayout root, not the parent. Attaching is a separate step below.
    final View root = inflater.inflate(R.layout.item_order_filter_vendor, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFilterVendorBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order is vendorIconView, vendorNameView, vendorRadioView. If the icon is missing, id is
    // R.id.vendorIconView and neither other child is searched.
    missingId: {
      id = R.id.vendorIconView;
      final ImageView vendorIconView = ViewBindings.findChildViewById(rootView, id);
      if (vendorIconView == null) {
        break missingId;
      }

      id = R.id.vendorNameView;
      final TextView vendorNameView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameView == null) {
        break missingId;
      }

      id = R.id.vendorRadioView;
      // Both ImageView fields are resolved by distinct ids, so one view cannot fill both.
      final ImageView vendorRadioView = ViewBindings.findChildViewById(rootView, id);
      if (vendorRadioView == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws if the root is not a LinearLayout.
      return new ItemOrderFilterVendorBinding((LinearLayout) rootView, vendorIconView,
          vendorNameView, vendorRadioView);
    }
    // Turns the stored integer id into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
