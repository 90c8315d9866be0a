/*
 * Binds the four required views of dialog_add_to_cart (two buttons, a checkbox and a title) to
 * typed fields of a LinearLayout root. inflate reads the layout and passes its root to bind. bind
 * looks the views up in a fixed order and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.welvalin.R;

/**
 * Holds the views of dialog_add_to_cart.
 */
public final class DialogAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addToCardCancelButton;

  @NonNull
  public final MaterialCheckBox addToCardClearView;

  @NonNull
  public final MaterialButton addToCardOkButton;

  @NonNull
  public final TextView addToCardTitleView;

  private DialogAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addToCardCancelButton, @NonNull MaterialCheckBox addToCardClearView,
      @NonNull MaterialButton addToCardOkButton, @NonNull TextView addToCardTitleView) {
    this.rootView = rootView;
    this.addToCardCancelButton = addToCardCancelButton;
    this.addToCardClearView = addToCardClearView;
    this.addToCardOkButton = addToCardOkButton;
    this.addToCardTitleView = addToCardTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only shapes the root's layout params; the
    // root is added afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddToCartBinding bind(@NonNull View rootView) {
    int id;
    // Inside this block id holds the ID last searched for, so breaking out leaves the missing one
    // in it for the message below.
    missingId: {
      id = R.id.addToCardCancelButton;
      MaterialButton addToCardCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCardCancelButton == null) {
        break missingId;
      }

      id = R.id.addToCardClearView;
      MaterialCheckBox addToCardClearView = ViewBindings.findChildViewById(rootView, id);
      if (addToCardClearView == null) {
        break missingId;
      }

      id = R.id.addToCardOkButton;
      MaterialButton addToCardOkButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCardOkButton == null) {
        break missingId;
      }

      id = R.id.addToCardTitleView;
      TextView addToCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (addToCardTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new DialogAddToCartBinding((LinearLayout) rootView, addToCardCancelButton,
          addToCardClearView, addToCardOkButton, addToCardTitleView);
    }
    // Example: with no addToCardOkButton, the first two lookups succeed and the message names
    // com.welvalin:id/addToCardOkButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
