/*
 * Binds the dialog_finish_visit layout: a BottomSheetLayout root with two MaterialButtons and two
 * TextViews as final fields. Inflating leads into bind, and callers holding an existing tree call
 * bind directly. bind resolves all four children before construction and throws a
 * NullPointerException that names the first id it cannot find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;
import com.welvalin.ui.view.BottomSheetLayout;

public final class DialogFinishVisitBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final MaterialButton mainActionButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialButton secondaryActionButton;

  @NonNull
  public final TextView titleView;

  private DialogFinishVisitBinding(@NonNull BottomSheetLayout rootView,
      @NonNull MaterialButton mainActionButton, @NonNull TextView messageView,
      @NonNull MaterialButton secondaryActionButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.mainActionButton = mainActionButton;
    this.messageView = messageView;
    this.secondaryActionButton = secondaryActionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    // Returns the same BottomSheetLayout each call, so the caller gets the root typed as that
    // class without casting.
    return rootView;
  }

  @NonNull
  public static DialogFinishVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches, and only when attachToParent is
    // true with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_finish_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mainActionButton;
      MaterialButton mainActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mainActionButton == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      MaterialButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root that is not a BottomSheetLayout throws ClassCastException here, but only after all
      // four children have been found.
      return new DialogFinishVisitBinding((BottomSheetLayout) rootView, mainActionButton,
          messageView, secondaryActionButton, titleView);
    }
    // id is the last one assigned before the break. If mainActionButton and messageView are found
    // but secondaryActionButton is not, its id is reported and titleView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
