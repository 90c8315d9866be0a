/*
 * Binds the five required views of dialog_agent_camera, a CameraX PreviewView and four image
 * views, to typed fields of a ConstraintLayout root. inflate reads the layout and gives its root
 * to bind. bind looks each view up by ID in a fixed order and either builds the binding or throws
 * NullPointerException naming the first ID not found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

/**
 * Holds the views of dialog_agent_camera.
 */
public final class DialogAgentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView flashView;

  /**
   * The CameraX view that shows the camera preview.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView shutterView;

  @NonNull
  public final ImageView switchView;

  private DialogAgentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView flashView, @NonNull PreviewView previewView,
      @NonNull ImageView shutterView, @NonNull ImageView switchView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.flashView = flashView;
    this.previewView = previewView;
    this.shutterView = shutterView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is added to it below only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agent_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentCameraBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the break jumps past the return, carrying the failed ID in id. For example, if
    // previewView is absent, closeView and flashView were found and id is R.id.previewView.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.flashView;
      ImageView flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.shutterView;
      ImageView shutterView = ViewBindings.findChildViewById(rootView, id);
      if (shutterView == null) {
        break missingId;
      }

      id = R.id.switchView;
      ImageView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogAgentCameraBinding((ConstraintLayout) rootView, closeView, flashView,
          previewView, shutterView, switchView);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
