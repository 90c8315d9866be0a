/*
 * Gives typed access to the item_order_filter_client layout: a LinearLayout root with address and
 * name TextViews and an ImageView. Inflation goes through the two-step inflate, which creates the
 * tree and optionally attaches it, then into bind. bind checks each child by id, stops at the
 * first gap, and otherwise returns a binding whose four final references stay fixed.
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

public final class ItemOrderFilterClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientAddressView;

  @NonNull
  public final TextView clientNameView;

  /**
   * An ImageView, not a RadioButton, so any checked state has to be shown by whatever image the
   * caller sets.
   */
  @NonNull
  public final ImageView clientRadioView;

  private ItemOrderFilterClientBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView clientAddressView, @NonNull final TextView clientNameView,
      @NonNull final ImageView clientRadioView) {
    this.rootView = rootView;
    this.clientAddressView = clientAddressView;
    this.clientNameView = clientNameView;
    this.clientRadioView = clientRadioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFilterClientBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFilterClientBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return this layout's root, which bind expects. The parent, if any,
    // supplies only layout params.
    final View root = inflater.inflate(R.layout.item_order_filter_client, parent, false);
    // Attaching needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFilterClientBinding bind(@NonNull final View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups go clientAddressView, clientNameView, clientRadioView. The first null leaves its id
    // in id and skips the rest, so a layout missing both name and radio reports only
    // R.id.clientNameView.
    missingId: {
      id = R.id.clientAddressView;
      final TextView clientAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressView == null) {
        break missingId;
      }

      id = R.id.clientNameView;
      final TextView clientNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameView == null) {
        break missingId;
      }

      id = R.id.clientRadioView;
      final ImageView clientRadioView = ViewBindings.findChildViewById(rootView, id);
      if (clientRadioView == null) {
        break missingId;
      }

      // Reached only with all three children found. The cast throws if the root is not a
      // LinearLayout.
      return new ItemOrderFilterClientBinding((LinearLayout) rootView, clientAddressView,
          clientNameView, clientRadioView);
    }
    // getResourceName yields the package:type/entry name used in the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
