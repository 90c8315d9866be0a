/*
 * Binds the fragment_photo_report layout, whose ConstraintLayout root holds a toolbar, an
 * empty-state layout with its own button, a second photo button and a RecyclerView. inflate builds
 * the tree and hands it to bind, which resolves five ids in order and only then constructs the
 * binding. A missing id throws a NullPointerException naming it. The empty-state and list views
 * are all required at once, whatever their visibility.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentPhotoReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Kept apart from makePhotoButton: the two buttons have different ids and each must be present.
   */
  @NonNull
  public final MaterialButton emptyMakePhotoButton;

  @NonNull
  public final MaterialButton makePhotoButton;

  /**
   * Only the RecyclerView widget is bound here; nothing in this class gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView photosView;

  private FragmentPhotoReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull LinearLayout emptyLayout,
      @NonNull MaterialButton emptyMakePhotoButton, @NonNull MaterialButton makePhotoButton,
      @NonNull RecyclerView photosView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptyLayout = emptyLayout;
    this.emptyMakePhotoButton = emptyMakePhotoButton;
    this.makePhotoButton = makePhotoButton;
    this.photosView = photosView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout root; the parent, if any, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_photo_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar gets its own nested binding, reached by callers as appbar.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.emptyLayout;
      // findChildViewById matches by id regardless of visibility, so emptyLayout must exist even
      // when the list is showing.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyMakePhotoButton;
      MaterialButton emptyMakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyMakePhotoButton == null) {
        break missingId;
      }

      id = R.id.makePhotoButton;
      MaterialButton makePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (makePhotoButton == null) {
        break missingId;
      }

      id = R.id.photosView;
      // Found last, so if both an earlier view and photosView are missing, only the earlier id is
      // reported.
      RecyclerView photosView = ViewBindings.findChildViewById(rootView, id);
      if (photosView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot.
      return new FragmentPhotoReportBinding((ConstraintLayout) rootView, binding_appbar, emptyLayout,
          emptyMakePhotoButton, makePhotoButton, photosView);
    }
    // For example, with makePhotoButton absent, id holds R.id.makePhotoButton and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
