/*
 * Binds the dialog_client_address_changing layout: a FrameLayout root holding one MaterialButton,
 * a close image button and two TextViews as final fields. inflate builds the tree and hands it to
 * bind; callers that already hold the tree call bind directly. bind checks the four children in a
 * fixed order and builds the object only when all are found, otherwise throwing a
 * NullPointerException that names the missing id.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class DialogClientAddressChangingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton clientAddressChangingButton;

  @NonNull
  public final AppCompatImageButton clientAddressChangingCloseButton;

  @NonNull
  public final TextView clientAddressChangingInfoView;

  @NonNull
  public final TextView clientAddressChangingTitleView;

  /**
   * Reachable only through bind, which hands over four views already checked as non-null.
   */
  private DialogClientAddressChangingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton clientAddressChangingButton,
      @NonNull AppCompatImageButton clientAddressChangingCloseButton,
      @NonNull TextView clientAddressChangingInfoView,
      @NonNull TextView clientAddressChangingTitleView) {
    this.rootView = rootView;
    this.clientAddressChangingButton = clientAddressChangingButton;
    this.clientAddressChangingCloseButton = clientAddressChangingCloseButton;
    this.clientAddressChangingInfoView = clientAddressChangingInfoView;
    this.clientAddressChangingTitleView = clientAddressChangingTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call, typed more narrowly than the View the interface
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogClientAddressChangingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientAddressChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added by addView below and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_client_address_changing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientAddressChangingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clientAddressChangingButton;
      MaterialButton clientAddressChangingButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressChangingButton == null) {
        break missingId;
      }

      id = R.id.clientAddressChangingCloseButton;
      // A view with this id of a type other than AppCompatImageButton throws ClassCastException at
      // this assignment.
      AppCompatImageButton clientAddressChangingCloseButton =
          ViewBindings.findChildViewById(rootView, id);
      if (clientAddressChangingCloseButton == null) {
        break missingId;
      }

      id = R.id.clientAddressChangingInfoView;
      TextView clientAddressChangingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressChangingInfoView == null) {
        break missingId;
      }

      id = R.id.clientAddressChangingTitleView;
      TextView clientAddressChangingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressChangingTitleView == null) {
        break missingId;
      }

      return new DialogClientAddressChangingBinding((FrameLayout) rootView,
          clientAddressChangingButton, clientAddressChangingCloseButton,
          clientAddressChangingInfoView, clientAddressChangingTitleView);
    }
    // id is the last value set before the break. For example, if the main and close buttons are
    // found but the info view is not, the info view's id is named and the title view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
