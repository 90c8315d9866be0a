/*
 * Binds a client list row: a LinearLayout with TextViews for address, name and state, plus an
 * ImageView named checkView. inflate creates the row, and bind resolves addressView, checkView,
 * nameView and stateView in that order, returning a binding only when all four exist. The first
 * missing id is turned into its resource name and thrown in a NullPointerException, and the
 * binding's fields never change after construction.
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

public final class ItemClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView stateView;

  private ItemClientBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull ImageView checkView, @NonNull TextView nameView, @NonNull TextView stateView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.checkView = checkView;
    this.nameView = nameView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's LayoutParams apply to the root without attaching it.
    // Attachment is done below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.checkView;
      // checkView is an ImageView, unlike the other three; a view of another class under this id
      // fails the typed assignment with ClassCastException.
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new ItemClientBinding((LinearLayout) rootView, addressView, checkView, nameView,
          stateView);
    }
    // Reached only through a break, when id holds the first of the four ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
