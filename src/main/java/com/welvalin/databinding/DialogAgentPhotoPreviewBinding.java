/*
 * Binds the four required views of dialog_agent_photo_preview, including the app's own
 * ProgressImageButton, to typed fields of a LinearLayout root. inflate passes the inflated root to
 * bind, which looks up each view by ID in a fixed order and throws NullPointerException naming the
 * first one not found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;
import com.welvalin.ui.view.ProgressImageButton;

/**
 * Holds the views of dialog_agent_photo_preview.
 */
public final class DialogAgentPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ProgressImageButton okButton;

  @NonNull
  public final ImageView previewView;

  /**
   * A LinearLayout child found by ID, separate from the root.
   */
  @NonNull
  public final LinearLayout toolsLayout;

  private DialogAgentPhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull ProgressImageButton okButton,
      @NonNull ImageView previewView, @NonNull LinearLayout toolsLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.okButton = okButton;
    this.previewView = previewView;
    this.toolsLayout = toolsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the add below, done only when attachToParent is true, is the
    // single place the root joins the parent.
    View root = inflater.inflate(R.layout.dialog_agent_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found, e.g.
    // R.id.okButton when backView exists but okButton does not.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.okButton;
      ProgressImageButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.previewView;
      ImageView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolsLayout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new DialogAgentPhotoPreviewBinding((LinearLayout) rootView, backView, okButton,
          previewView, toolsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
