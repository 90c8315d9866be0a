/*
 * Binds the dialog_client_addition layout: a FrameLayout root with a close image button, two
 * MaterialButtons and two TextViews, each kept in a final field. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an existing tree to bind. Both paths end in
 * bind, which finds all five children before construction and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class DialogClientAdditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton clientAddCloseButton;

  @NonNull
  public final TextView clientAddInfoButton;

  @NonNull
  public final MaterialButton clientAddNoButton;

  @NonNull
  public final TextView clientAddTitleView;

  @NonNull
  public final MaterialButton clientAddYesButton;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so each public
   * field is non-null for the life of the object.
   */
  private DialogClientAdditionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton clientAddCloseButton,
      @NonNull TextView clientAddInfoButton, @NonNull MaterialButton clientAddNoButton,
      @NonNull TextView clientAddTitleView, @NonNull MaterialButton clientAddYesButton) {
    this.rootView = rootView;
    this.clientAddCloseButton = clientAddCloseButton;
    this.clientAddInfoButton = clientAddInfoButton;
    this.clientAddNoButton = clientAddNoButton;
    this.clientAddTitleView = clientAddTitleView;
    this.clientAddYesButton = clientAddYesButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClientAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false: the root comes
    // back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClientAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A parent, when present, supplies layout params, and addView
    // adds the root only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_client_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClientAdditionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clientAddCloseButton;
      // The lookup is generic, so a view with this id that is not an AppCompatImageButton fails
      // with ClassCastException at this assignment instead of yielding null.
      AppCompatImageButton clientAddCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddCloseButton == null) {
        break missingId;
      }

      id = R.id.clientAddInfoButton;
      TextView clientAddInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddInfoButton == null) {
        break missingId;
      }

      id = R.id.clientAddNoButton;
      MaterialButton clientAddNoButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddNoButton == null) {
        break missingId;
      }

      id = R.id.clientAddTitleView;
      TextView clientAddTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clientAddTitleView == null) {
        break missingId;
      }

      id = R.id.clientAddYesButton;
      MaterialButton clientAddYesButton = ViewBindings.findChildViewById(rootView, id);
      if (clientAddYesButton == null) {
        break missingId;
      }

      return new DialogClientAdditionBinding((FrameLayout) rootView, clientAddCloseButton,
          clientAddInfoButton, clientAddNoButton, clientAddTitleView, clientAddYesButton);
    }
    // id holds whichever lookup broke out. With the close and info buttons present but no
    // clientAddNoButton, that id's resource name goes into the message, and the title and yes
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
