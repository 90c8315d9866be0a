/*
 * Binds the cashback value card, a MaterialCardView holding three TextViews and a MaterialButton,
 * and exposes them as final fields. inflate produces the card, and bind resolves approvedView,
 * moreInfoView, outButton and rulesView in that order, failing on the first one absent with its
 * resource name in the message. A binding is only built once all four are found, so each field can
 * be used without a null check.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemCashbackValueBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView approvedView;

  @NonNull
  public final TextView moreInfoView;

  @NonNull
  public final MaterialButton outButton;

  @NonNull
  public final TextView rulesView;

  private ItemCashbackValueBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView approvedView, @NonNull TextView moreInfoView,
      @NonNull MaterialButton outButton, @NonNull TextView rulesView) {
    this.rootView = rootView;
    this.approvedView = approvedView;
    this.moreInfoView = moreInfoView;
    this.outButton = outButton;
    this.rulesView = rulesView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, if requested, is done separately, so
    // the card itself is what bind receives.
    View root = inflater.inflate(R.layout.item_cashback_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackValueBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.approvedView;
      TextView approvedView = ViewBindings.findChildViewById(rootView, id);
      if (approvedView == null) {
        break missingId;
      }

      id = R.id.moreInfoView;
      TextView moreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoView == null) {
        break missingId;
      }

      id = R.id.outButton;
      // findChildViewById returns whatever type the variable asks for, so this id must name a
      // MaterialButton in the layout; a view of another class fails with ClassCastException at
      // this assignment.
      MaterialButton outButton = ViewBindings.findChildViewById(rootView, id);
      if (outButton == null) {
        break missingId;
      }

      id = R.id.rulesView;
      TextView rulesView = ViewBindings.findChildViewById(rootView, id);
      if (rulesView == null) {
        break missingId;
      }

      return new ItemCashbackValueBinding((MaterialCardView) rootView, approvedView, moreInfoView,
          outButton, rulesView);
    }
    // For example, if rulesView were missing, the three earlier lookups would pass and the message
    // would end with ":id/rulesView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
