/*
 * Wraps the item_clients layout, whose RelativeLayout root is also exposed as clientContentLayout,
 * along with a remove button, three text views and a trailing image. The inflate overloads create
 * the tree and call bind. bind takes the root as one field without a lookup, then requires five
 * children by ID. The binding exists only when all of them were found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemClientsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clientContentLayout;

  @NonNull
  public final AppCompatImageButton clientRemoveButton;

  @NonNull
  public final TextView clientsAddressView;

  @NonNull
  public final TextView clientsNameView;

  @NonNull
  public final ImageView clientsNextView;

  @NonNull
  public final TextView clientsTypeView;

  private ItemClientsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clientContentLayout,
      @NonNull AppCompatImageButton clientRemoveButton,
      @NonNull TextView clientsAddressView,
      @NonNull TextView clientsNameView,
      @NonNull ImageView clientsNextView,
      @NonNull TextView clientsTypeView) {
    this.rootView = rootView;
    this.clientContentLayout = clientContentLayout;
    this.clientRemoveButton = clientRemoveButton;
    this.clientsAddressView = clientsAddressView;
    this.clientsNameView = clientsNameView;
    this.clientsNextView = clientsNextView;
    this.clientsTypeView = clientsTypeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the return value is the row root; addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clientContentLayout is the root view itself, not a child, so it needs no lookup and can
      // never be missing; it and getRoot() return the same object. The cast runs before any
      // lookup, so a root of another type fails with ClassCastException before any missing-view
      // check.
      RelativeLayout clientContentLayout = (RelativeLayout) rootView;

      // The five children are checked in a fixed order, and the first missing one stops the block
      // with id still set to it; if clientsAddressView is present but clientsNameView is not, the
      // message names clientsNameView.
      id = R.id.clientRemoveButton;
      AppCompatImageButton clientRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (clientRemoveButton == null) {
        break missingId;
      }

      id = R.id.clientsAddressView;
      TextView clientsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clientsAddressView == null) {
        break missingId;
      }

      id = R.id.clientsNameView;
      TextView clientsNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientsNameView == null) {
        break missingId;
      }

      id = R.id.clientsNextView;
      ImageView clientsNextView = ViewBindings.findChildViewById(rootView, id);
      if (clientsNextView == null) {
        break missingId;
      }

      id = R.id.clientsTypeView;
      TextView clientsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (clientsTypeView == null) {
        break missingId;
      }

      // This point is reached only after every lookup returned non-null, which is what lets all
      // fields carry @NonNull.
      return new ItemClientsBinding((RelativeLayout) rootView, clientContentLayout,
          clientRemoveButton, clientsAddressView, clientsNameView, clientsNextView,
          clientsTypeView);
    }
    // Runs only after a break, when id holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
