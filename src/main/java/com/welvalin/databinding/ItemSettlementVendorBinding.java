/*
 * Binds R.layout.item_settlement_vendor, whose LinearLayout root carries three required children:
 * checkImageView, imageView and nameView. The fields and lookup order match the all-vendors item
 * binding in this package, and only the layout resource differs. bind either returns a fully
 * populated binding or throws, naming the first view it could not find.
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

public final class ItemSettlementVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  private ItemSettlementVendorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView, @NonNull ImageView imageView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.imageView = imageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches. parent is used for layout params and, when
    // attachToParent is true, must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_settlement_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementVendorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id first, so a break carries the failing id out of the labelled block to
    // the error path.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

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

      return new ItemSettlementVendorBinding((LinearLayout) rootView, checkImageView, imageView,
          nameView);
    }
    // For example, a row lacking nameView passes the two image lookups and breaks with id =
    // R.id.nameView. The message then ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
