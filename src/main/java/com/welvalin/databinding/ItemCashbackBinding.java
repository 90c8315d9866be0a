/*
 * Binds the item_cashback layout, whose root must be a MaterialCardView, to its one child text
 * view. inflate builds the tree, can add it to a parent, and passes the root to bind. bind finds
 * cashbackView by id or throws a NullPointerException naming the missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.welvalin.R;

public final class ItemCashbackBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cashbackView;

  private ItemCashbackBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cashbackView) {
    this.rootView = rootView;
    this.cashbackView = cashbackView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card itself rather than parent, and bind
    // needs that card. parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cashbackView;
      TextView cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing cashbackView is therefore
      // reported as a NullPointerException even when the root also has the wrong class.
      return new ItemCashbackBinding((MaterialCardView) rootView, cashbackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
