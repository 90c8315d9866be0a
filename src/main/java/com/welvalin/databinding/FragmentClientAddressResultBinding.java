/*
 * Binds fragment_client_address_result, a layout holding two ConstraintLayout sections named
 * success and failed, each with its own title and info text, along with add, catalog and change
 * buttons and a close image. inflate builds the view tree and hands its root to bind. bind
 * resolves all eleven child views by id and returns an instance only when every one of them
 * exists. Nothing here decides which section is shown; that is left to callers, which work through
 * the exposed fields. Each field is assigned once in the private constructor and never changes for
 * the life of the binding.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentClientAddressResultBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that narrower type rather than a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton catalogButton;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final TextView failedAlertView;

  @NonNull
  public final TextView failedInfoView;

  /**
   * The section containers are bound as well as the views inside them, so callers can act on a
   * whole section through a single view.
   */
  @NonNull
  public final ConstraintLayout failedLayout;

  @NonNull
  public final TextView failedTitleView;

  @NonNull
  public final TextView successInfoView;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView successTitleView;

  /**
   * The constructor only stores references; every presence check has already run in bind.
   */
  private FragmentClientAddressResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton catalogButton,
      @NonNull MaterialButton changeButton, @NonNull AppCompatImageView closeView,
      @NonNull TextView failedAlertView, @NonNull TextView failedInfoView,
      @NonNull ConstraintLayout failedLayout, @NonNull TextView failedTitleView,
      @NonNull TextView successInfoView, @NonNull ConstraintLayout successLayout,
      @NonNull TextView successTitleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.catalogButton = catalogButton;
    this.changeButton = changeButton;
    this.closeView = closeView;
    this.failedAlertView = failedAlertView;
    this.failedInfoView = failedInfoView;
    this.failedLayout = failedLayout;
    this.failedTitleView = failedTitleView;
    this.successInfoView = successInfoView;
    this.successLayout = successLayout;
    this.successTitleView = successTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is returned detached and
    // without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set to true it would return the
    // parent instead of the layout root. Attaching is done instead by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_address_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientAddressResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first in the
    // sequence is reported; if both addButton and closeView are missing, the message names
    // addButton.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.catalogButton;
      MaterialButton catalogButton = ViewBindings.findChildViewById(rootView, id);
      if (catalogButton == null) {
        break missingId;
      }

      id = R.id.changeButton;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.failedAlertView;
      TextView failedAlertView = ViewBindings.findChildViewById(rootView, id);
      if (failedAlertView == null) {
        break missingId;
      }

      id = R.id.failedInfoView;
      TextView failedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (failedInfoView == null) {
        break missingId;
      }

      // A container is checked after some of its children; the lookup searches all of the root's
      // descendants, so nesting depth has no effect on whether a view is found.
      id = R.id.failedLayout;
      ConstraintLayout failedLayout = ViewBindings.findChildViewById(rootView, id);
      if (failedLayout == null) {
        break missingId;
      }

      id = R.id.failedTitleView;
      TextView failedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (failedTitleView == null) {
        break missingId;
      }

      id = R.id.successInfoView;
      TextView successInfoView = ViewBindings.findChildViewById(rootView, id);
      if (successInfoView == null) {
        break missingId;
      }

      id = R.id.successLayout;
      ConstraintLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.successTitleView;
      TextView successTitleView = ViewBindings.findChildViewById(rootView, id);
      if (successTitleView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentClientAddressResultBinding((LinearLayout) rootView, addButton,
          catalogButton, changeButton, closeView, failedAlertView, failedInfoView, failedLayout,
          failedTitleView, successInfoView, successLayout, successTitleView);
    }
    // Reached only through a break, with id naming the first view found missing; the failure is
    // reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
