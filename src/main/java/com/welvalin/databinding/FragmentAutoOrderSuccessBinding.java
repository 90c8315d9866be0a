/*
 * Binds the fragment_auto_order_success layout, a LinearLayout with a title text and two buttons.
 * Callers either inflate it through one of the inflate overloads or wrap an existing tree with
 * bind. Both paths end in bind, which resolves the three ids in a fixed order and throws on the
 * first one absent. An instance is therefore created only when all three are present.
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
import com.welvalin.R;

public final class FragmentAutoOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three widget fields are final and set only by the private constructor, so they keep
   * pointing at the tree that bind was given.
   */
  @NonNull
  public final MaterialButton orderAutoNextButton;

  @NonNull
  public final TextView orderAutoTitleView;

  @NonNull
  public final MaterialButton orderAutoToCartButton;

  private FragmentAutoOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton orderAutoNextButton, @NonNull TextView orderAutoTitleView,
      @NonNull MaterialButton orderAutoToCartButton) {
    this.rootView = rootView;
    this.orderAutoNextButton = orderAutoNextButton;
    this.orderAutoTitleView = orderAutoTitleView;
    this.orderAutoToCartButton = orderAutoToCartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that bind receives the layout root itself. Attaching, if
    // requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoOrderSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // If all three ids are absent, the exception names orderAutoNextButton, the first lookup.
    missingId: {
      id = R.id.orderAutoNextButton;
      MaterialButton orderAutoNextButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAutoNextButton == null) {
        break missingId;
      }

      id = R.id.orderAutoTitleView;
      TextView orderAutoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderAutoTitleView == null) {
        break missingId;
      }

      id = R.id.orderAutoToCartButton;
      MaterialButton orderAutoToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAutoToCartButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentAutoOrderSuccessBinding((LinearLayout) rootView, orderAutoNextButton,
          orderAutoTitleView, orderAutoToCartButton);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
