/*
 * Binds R.layout.item_settlement_all_clients, a LinearLayout root holding one required
 * checkImageView. inflate creates the view tree and hands it to bind. bind looks the image up
 * among the root's descendants and fails fast, naming the resource, if it is absent.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemSettlementAllClientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  private ItemSettlementAllClientsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImageView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementAllClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementAllClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent lends layout params only. addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_settlement_all_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementAllClientsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      return new ItemSettlementAllClientsBinding((LinearLayout) rootView, checkImageView);
    }
    // Reached only through the break, this turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
