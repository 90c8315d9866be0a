/*
 * Holds typed references to the views of the dialog_success_order layout, whose root is a
 * ScrollView: two buttons, four text views and the vendors RecyclerView. Both inflate overloads
 * end in bind, which looks up every required child in a fixed order and builds the holder only
 * when all seven are found. A missing child ends binding with a NullPointerException naming that
 * view's resource, so a partly filled holder is never returned.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class DialogSuccessOrderBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a ScrollView so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final MaterialButton payCardButton;

  @NonNull
  public final TextView vendorView;

  @NonNull
  public final TextView vendorsTitleView;

  @NonNull
  public final RecyclerView vendorsView;

  private DialogSuccessOrderBinding(@NonNull ScrollView rootView, @NonNull TextView amountView,
      @NonNull MaterialButton doneButton, @NonNull TextView numberView,
      @NonNull MaterialButton payCardButton, @NonNull TextView vendorView,
      @NonNull TextView vendorsTitleView, @NonNull RecyclerView vendorsView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.doneButton = doneButton;
    this.numberView = numberView;
    this.payCardButton = payCardButton;
    this.vendorView = vendorView;
    this.vendorsTitleView = vendorsTitleView;
    this.vendorsView = vendorsView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; attaching is
    // done by hand below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_success_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessOrderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Views are checked in this order and id always names the current one, so the first absent
      // view is the one reported; if doneButton is missing, numberView and the rest are never
      // searched.
      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.payCardButton;
      MaterialButton payCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payCardButton == null) {
        break missingId;
      }

      id = R.id.vendorView;
      TextView vendorView = ViewBindings.findChildViewById(rootView, id);
      if (vendorView == null) {
        break missingId;
      }

      id = R.id.vendorsTitleView;
      TextView vendorsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (vendorsTitleView == null) {
        break missingId;
      }

      id = R.id.vendorsView;
      RecyclerView vendorsView = ViewBindings.findChildViewById(rootView, id);
      if (vendorsView == null) {
        break missingId;
      }

      return new DialogSuccessOrderBinding((ScrollView) rootView, amountView, doneButton,
          numberView, payCardButton, vendorView, vendorsTitleView, vendorsView);
    }
    // getResourceName yields a name such as package:id/doneButton, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
