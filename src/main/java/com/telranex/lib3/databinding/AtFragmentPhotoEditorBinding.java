/*
 * Binds the at_fragment_photo_editor layout, a ConstraintLayout root holding editor, errors,
 * progress and toolbar. Both inflate methods build the tree and pass its root to bind, which
 * checks the four ids in that order and calls the private constructor only when all four are
 * present. Otherwise bind throws a NullPointerException naming the first missing resource.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.photodetails.android.widget.PhotoErrorsView;
import com.telranex.lib3.ui.scene.photoeditor.android.widget.PhotoEditorView;

public final class AtFragmentPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoEditorView editor;

  @NonNull
  public final PhotoErrorsView errors;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view passed here has been found.
   */
  private AtFragmentPhotoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoEditorView editor, @NonNull PhotoErrorsView errors,
      @NonNull FrameLayout progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editor = editor;
    this.errors = errors;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; parent, if given,
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.at_fragment_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentPhotoEditorBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // If both errors and toolbar are absent, the break happens at errors, the second lookup, so
    // that is the id reported.
    missingId: {
      id = R.id.editor;
      PhotoEditorView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.errors;
      PhotoErrorsView errors = ViewBindings.findChildViewById(rootView, id);
      if (errors == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new AtFragmentPhotoEditorBinding((ConstraintLayout) rootView, editor, errors, progress,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
