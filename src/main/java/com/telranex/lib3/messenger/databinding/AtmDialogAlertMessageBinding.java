/*
 * Binds the one-button alert layout: a LinearLayout root with an icon, a title, a message and a
 * positive button, and no negative button. bind looks up the four children by id. If all are
 * present it stores them in public final fields; otherwise it throws a NullPointerException that
 * names the first missing id.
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
 * A view binding for the layout resource {@code atm_dialog_alert_message.xml}.
 */
public final class AtmDialogAlertMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView message;

  public final AppCompatButton positive;

  public final TextView title;

  private AtmDialogAlertMessageBinding(LinearLayout rootView, ImageView icon,
      TextView message, AppCompatButton positive, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.positive = positive;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AtmDialogAlertMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AtmDialogAlertMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; addView attaches the view
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.atm_dialog_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AtmDialogAlertMessageBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing
    int id;
    // Checked in the order icon, message, positive, title; the block is left early at the first
    // null, so id then holds the id of that missing view.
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

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new AtmDialogAlertMessageBinding((LinearLayout) rootView, icon, message, positive,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
