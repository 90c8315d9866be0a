/*
 * Binds fragment_client_detail: a LinearLayout holding a toolbar include, clientNameView, and
 * value text views for address, Inn and type, each paired with a separate view whose name ends in
 * MarkView. inflate builds the view tree and hands its root to bind, which resolves all eight
 * children in a fixed order. bind throws an exception naming the first child that is absent, and
 * otherwise returns an instance whose fields stay fixed from then on.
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

public final class FragmentClientDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  /**
   * Each MarkView is a separate TextView from its value view, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView clientAddressMarkView;

  @NonNull
  public final TextView clientAddressView;

  @NonNull
  public final TextView clientInnMarkView;

  @NonNull
  public final TextView clientInnView;

  @NonNull
  public final TextView clientNameView;

  @NonNull
  public final TextView clientTypeMarkView;

  @NonNull
  public final TextView clientTypeView;

  /**
   * Stores the references only; all presence checks happen in bind before this runs.
   */
  private FragmentClientDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextView clientAddressMarkView,
      @NonNull TextView clientAddressView, @NonNull TextView clientInnMarkView,
      @NonNull TextView clientInnView, @NonNull TextView clientNameView,
      @NonNull TextView clientTypeMarkView, @NonNull TextView clientTypeView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clientAddressMarkView = clientAddressMarkView;
    this.clientAddressView = clientAddressView;
    this.clientInnMarkView = clientInnMarkView;
    this.clientInnView = clientInnView;
    this.clientNameView = clientNameView;
    this.clientTypeMarkView = clientTypeMarkView;
    this.clientTypeView = clientTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root rather than the parent. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_client_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Because lookups run in declaration order, the toolbar is checked first, then each mark view
    // before its matching value view; when several views are missing, the earliest in this order
    // is the one reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar's own views are handed to LayoutToolbarBinding.bind before the remaining
      // lookups here.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.clientAddressMarkView;
      TextView clientAddressMarkView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressMarkView == null) {
        break missingId;
      }

      id = R.id.clientAddressView;
      TextView clientAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressView == null) {
        break missingId;
      }

      id = R.id.clientInnMarkView;
      TextView clientInnMarkView = ViewBindings.findChildViewById(rootView, id);
      if (clientInnMarkView == null) {
        break missingId;
      }

      id = R.id.clientInnView;
      TextView clientInnView = ViewBindings.findChildViewById(rootView, id);
      if (clientInnView == null) {
        break missingId;
      }

      id = R.id.clientNameView;
      TextView clientNameView = ViewBindings.findChildViewById(rootView, id);
      if (clientNameView == null) {
        break missingId;
      }

      id = R.id.clientTypeMarkView;
      TextView clientTypeMarkView = ViewBindings.findChildViewById(rootView, id);
      if (clientTypeMarkView == null) {
        break missingId;
      }

      id = R.id.clientTypeView;
      TextView clientTypeView = ViewBindings.findChildViewById(rootView, id);
      if (clientTypeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentClientDetailBinding((LinearLayout) rootView, binding_appbar,
          clientAddressMarkView, clientAddressView, clientInnMarkView, clientInnView, clientNameView,
          clientTypeMarkView, clientTypeView);
    }
    // For example, a missing clientTypeView leaves id at R.id.clientTypeView, and the message ends
    // in id/clientTypeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
