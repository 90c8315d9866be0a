/*
 * Binds the dialog_note layout to a holder for its root LinearLayout, one text view and one
 * material button. inflate creates the view tree, and bind finds both children by id or throws,
 * naming the first one that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

/**
 * Views that have no field here can still be reached through getRoot() and findViewById.
 */
public final class DialogNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteInfoView;

  @NonNull
  public final MaterialButton understandButton;

  private DialogNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView noteInfoView,
      @NonNull MaterialButton understandButton) {
    this.rootView = rootView;
    this.noteInfoView = noteInfoView;
    this.understandButton = understandButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. attachToParent controls the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.noteInfoView;
      TextView noteInfoView = ViewBindings.findChildViewById(rootView, id);
      if (noteInfoView == null) {
        break missingId;
      }

      // Reached only after noteInfoView was found, so a failure here names understandButton.
      id = R.id.understandButton;
      MaterialButton understandButton = ViewBindings.findChildViewById(rootView, id);
      if (understandButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogNoteBinding((LinearLayout) rootView, noteInfoView, understandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
