/*
 * Binds the dialog_info_bottom_sheet layout to a holder for its root FrameLayout, a title view, a
 * message view and one material button. inflate creates the view tree and passes it to bind. bind
 * fetches the three children by id and either returns the holder or throws, naming the first id it
 * could not find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

/**
 * Holds only references: the root and three views, all fixed at construction.
 */
public final class DialogInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView infoMessageView;

  @NonNull
  public final TextView infoTitleView;

  @NonNull
  public final MaterialButton infoUnderstandButton;

  private DialogInfoBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView infoMessageView, @NonNull TextView infoTitleView,
      @NonNull MaterialButton infoUnderstandButton) {
    this.rootView = rootView;
    this.infoMessageView = infoMessageView;
    this.infoTitleView = infoTitleView;
    this.infoUnderstandButton = infoUnderstandButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so an attachToParent of true with
    // a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The message view is checked before the title view, so if both are absent the error names
      // infoMessageView.
      id = R.id.infoMessageView;
      TextView infoMessageView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageView == null) {
        break missingId;
      }

      id = R.id.infoTitleView;
      TextView infoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleView == null) {
        break missingId;
      }

      id = R.id.infoUnderstandButton;
      MaterialButton infoUnderstandButton = ViewBindings.findChildViewById(rootView, id);
      if (infoUnderstandButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new DialogInfoBottomSheetBinding((FrameLayout) rootView, infoMessageView, infoTitleView,
          infoUnderstandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
