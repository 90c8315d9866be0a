/*
 * Holds typed references to the send-photo screen under a CoordinatorLayout root. The screen has
 * an action button, an app bar, a toolbar, two SendProgressView instances for photos sent and
 * reports received, and an icon and text describing the send state. inflate builds the tree and
 * passes the root to bind. bind resolves all seven children by id before calling the private
 * constructor, so any instance has every field filled. A missing child stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.widget.SendProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AtFragmentAppManagementSendPhotoBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, matching getRoot's return type; bind's cast enforces this.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SendProgressView receiveReportsProgress;

  @NonNull
  public final MaterialTextView sendPhotoStateDescription;

  @NonNull
  public final AppCompatImageView sendPhotoStateIcon;

  @NonNull
  public final SendProgressView sendPhotosProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * receiveReportsProgress and sendPhotosProgress are both SendProgressView, so keeping their
   * order aligned with bind is the only thing stopping them being swapped.
   */
  private AtFragmentAppManagementSendPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton action, @NonNull AppBarLayout appbar,
      @NonNull SendProgressView receiveReportsProgress,
      @NonNull MaterialTextView sendPhotoStateDescription,
      @NonNull AppCompatImageView sendPhotoStateIcon,
      @NonNull SendProgressView sendPhotosProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.action = action;
    this.appbar = appbar;
    this.receiveReportsProgress = receiveReportsProgress;
    this.sendPhotoStateDescription = sendPhotoStateDescription;
    this.sendPhotoStateIcon = sendPhotoStateIcon;
    this.sendPhotosProgress = sendPhotosProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentAppManagementSendPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentAppManagementSendPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.at_fragment_app_management_send_photo, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentAppManagementSendPhotoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // Views are checked in the order action, appbar, receiveReportsProgress,
    // sendPhotoStateDescription, sendPhotoStateIcon, sendPhotosProgress, toolbar. A layout lacking
    // both icons reports sendPhotoStateIcon, the first of them reached.
    missingId: {
      id = R.id.action;
      AppCompatButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.receiveReportsProgress;
      SendProgressView receiveReportsProgress = ViewBindings.findChildViewById(rootView, id);
      if (receiveReportsProgress == null) {
        break missingId;
      }

      id = R.id.sendPhotoStateDescription;
      MaterialTextView sendPhotoStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotoStateDescription == null) {
        break missingId;
      }

      id = R.id.sendPhotoStateIcon;
      AppCompatImageView sendPhotoStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotoStateIcon == null) {
        break missingId;
      }

      id = R.id.sendPhotosProgress;
      SendProgressView sendPhotosProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotosProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. A root that is not a
      // CoordinatorLayout throws ClassCastException here instead of the missing-view error.
      return new AtFragmentAppManagementSendPhotoBinding((CoordinatorLayout) rootView, action,
          appbar, receiveReportsProgress, sendPhotoStateDescription, sendPhotoStateIcon,
          sendPhotosProgress, toolbar);
    }
    // getResourceName maps the failed id to its resource name, so the exception message identifies
    // the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
