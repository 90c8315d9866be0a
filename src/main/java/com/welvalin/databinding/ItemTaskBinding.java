/*
 * Binds R.layout.item_task, a MaterialCardView root holding four required text views for content,
 * date limit, state and title. inflate builds the card and hands it to bind, which searches the
 * descendants in that alphabetical field order. It throws a NullPointerException naming the first
 * child not found; otherwise every field of the returned binding is non-null.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView dateLimitView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView titleView;

  private ItemTaskBinding(@NonNull MaterialCardView rootView, @NonNull TextView contentView,
      @NonNull TextView dateLimitView, @NonNull TextView stateView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dateLimitView = dateLimitView;
    this.stateView = stateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent is used for layout params only. It cannot be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups share one id variable, and whichever returns null breaks out with id still
    // naming it. For example, a card lacking stateView reports R.id.stateView and never looks for
    // titleView.
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateLimitView;
      TextView dateLimitView = ViewBindings.findChildViewById(rootView, id);
      if (dateLimitView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast fails if the layout root is
      // not a MaterialCardView.
      return new ItemTaskBinding((MaterialCardView) rootView, contentView, dateLimitView, stateView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
