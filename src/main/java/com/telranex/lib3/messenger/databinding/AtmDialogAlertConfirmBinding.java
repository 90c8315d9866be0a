/*
 * Binds the confirm alert dialog layout, a LinearLayout holding an icon, a title, a message and
 * two buttons, negative and positive. The inflate overloads create the view tree and pass it to
 * bind, which finds each child by id. bind stops at the first missing view with a
 * NullPointerException naming it, and otherwise stores all five views in public final fields.
 */
package com.telranex.lib3.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

/**
 * A view binding for the layout resource {@code atm_dialog_alert_confirm.xml}.
 */
public final class AtmDialogAlertConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView message;

  public final AppCompatButton negative;

  public final AppCompatButton positive;

  public final TextView title;

  private AtmDialogAlertConfirmBinding(LinearLayout rootView, ImageView icon,
      TextView message, AppCompatButton negative,
      AppCompatButton positive, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AtmDialogAlertConfirmBinding inflate(LayoutInflater inflater) {
    // Creates the tree with no parent, so layout params from a parent are not applied and the
    // caller attaches the root later.
    return inflate(inflater, null, false);
  }

  public static AtmDialogAlertConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atm_dialog_alert_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AtmDialogAlertConfirmBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, so the constructor runs
    // only if all five views exist. Lookups go icon, message, negative, positive, title, so with
    // both message and title missing only message is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative;
      AppCompatButton negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      AppCompatButton positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AtmDialogAlertConfirmBinding((LinearLayout) rootView, icon, message, negative,
          positive, title);
    }
    // Turns the id into its full resource name, such as one ending in id/negative, to make the
    // error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
