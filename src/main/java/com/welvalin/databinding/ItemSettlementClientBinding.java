/*
 * Binds R.layout.item_settlement_client, a LinearLayout row with an address text, a check image
 * and a name text. bind resolves each required child among the root's descendants. Any absence
 * aborts binding with a NullPointerException that names the missing view. inflate is a thin front
 * end that creates the tree and then calls bind.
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

public final class ItemSettlementClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView nameView;

  private ItemSettlementClientBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView checkImageView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.checkImageView = checkImageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only shapes layout params. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_settlement_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is addressView, checkImageView, nameView. A layout missing both the address and
    // the name reports only addressView, since the first break ends the search.
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemSettlementClientBinding((LinearLayout) rootView, addressView, checkImageView,
          nameView);
    }
    // Only reached after a break, when id holds the one lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
