/*
 * Binds the client contact row: a LinearLayout holding seven TextViews, a name plus label and
 * value views for email, phone and position. Both inflate overloads produce the row and defer to
 * bind, which checks the seven ids one by one and returns a binding only if every view is found.
 * Any absence ends the lookups at that point and raises a NullPointerException with the missing
 * id's resource name, so callers never see a binding with unset fields.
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

import com.welvalin.R;

public final class ItemClientContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailLabelView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView phoneLabelView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView positionLabelView;

  @NonNull
  public final TextView positionView;

  /**
   * Private, so instances come only from bind; the fields are final and fixed to these views for
   * the binding's lifetime.
   */
  private ItemClientContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailLabelView, @NonNull TextView emailView, @NonNull TextView nameView,
      @NonNull TextView phoneLabelView, @NonNull TextView phoneView,
      @NonNull TextView positionLabelView, @NonNull TextView positionView) {
    this.rootView = rootView;
    this.emailLabelView = emailLabelView;
    this.emailView = emailView;
    this.nameView = nameView;
    this.phoneLabelView = phoneLabelView;
    this.phoneView = phoneView;
    this.positionLabelView = positionLabelView;
    this.positionView = positionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while false keeps the inflater from attaching, so root is the
    // LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.item_client_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientContactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, email label first and position value last. With phoneView and
    // positionView both missing, the block breaks at phoneView and id is R.id.phoneView.
    missingId: {
      id = R.id.emailLabelView;
      TextView emailLabelView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelView == null) {
        break missingId;
      }

      id = R.id.emailView;
      TextView emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phoneLabelView;
      TextView phoneLabelView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelView == null) {
        break missingId;
      }

      id = R.id.phoneView;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.positionLabelView;
      TextView positionLabelView = ViewBindings.findChildViewById(rootView, id);
      if (positionLabelView == null) {
        break missingId;
      }

      id = R.id.positionView;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemClientContactBinding((LinearLayout) rootView, emailLabelView, emailView,
          nameView, phoneLabelView, phoneView, positionLabelView, positionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix, giving for example "Missing required view with
    // ID: " followed by "<package>:id/phoneView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
