/*
 * Wraps the fragment_no_camera_permission layout, which holds an allow button, a close image, a
 * message and a title, as typed fields on a ConstraintLayout root. Either inflate method creates
 * the views and passes the root to bind. bind looks up the four ids in order and builds the
 * instance only when all four exist. Otherwise it throws a NullPointerException naming the first
 * id it failed to find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentNoCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noCameraPermissionAllowButton;

  @NonNull
  public final AppCompatImageView noCameraPermissionCloseView;

  @NonNull
  public final TextView noCameraPermissionMessageView;

  @NonNull
  public final TextView noCameraPermissionTitleView;

  /**
   * Only bind calls this. Parameters are positional, and the message and title are both TextView,
   * so swapping them would compile unnoticed.
   */
  private FragmentNoCameraPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noCameraPermissionAllowButton,
      @NonNull AppCompatImageView noCameraPermissionCloseView,
      @NonNull TextView noCameraPermissionMessageView,
      @NonNull TextView noCameraPermissionTitleView) {
    this.rootView = rootView;
    this.noCameraPermissionAllowButton = noCameraPermissionAllowButton;
    this.noCameraPermissionCloseView = noCameraPermissionCloseView;
    this.noCameraPermissionMessageView = noCameraPermissionMessageView;
    this.noCameraPermissionTitleView = noCameraPermissionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_no_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoCameraPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. For example, if only the close view is missing, the
    // lookup of the allow button succeeds, the close view lookup fails, and the message names the
    // close view's id.
    missingId: {
      id = R.id.noCameraPermissionAllowButton;
      MaterialButton noCameraPermissionAllowButton = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionAllowButton == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionCloseView;
      AppCompatImageView noCameraPermissionCloseView = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionCloseView == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionMessageView;
      TextView noCameraPermissionMessageView = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionMessageView == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionTitleView;
      TextView noCameraPermissionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionTitleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws a ClassCastException
      // even though all four views were found.
      return new FragmentNoCameraPermissionBinding((ConstraintLayout) rootView,
          noCameraPermissionAllowButton, noCameraPermissionCloseView, noCameraPermissionMessageView,
          noCameraPermissionTitleView);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
