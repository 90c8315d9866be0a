/*
 * Gives typed access to the fragment_client_registration_success layout, whose root is a
 * ConstraintLayout holding two buttons and a title text. inflate builds the tree and calls bind.
 * bind fetches the three views in order and throws a NullPointerException naming the first that is
 * absent, so the constructor only ever receives views that were found.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvalin.R;

public final class FragmentClientRegistrationSuccessBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView titleView;

  private FragmentClientRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton doneButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.doneButton = doneButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientRegistrationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientRegistrationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the addView below attaches it, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_client_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientRegistrationSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break jumps to the throw after the block, with id holding the view that was not found.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentClientRegistrationSuccessBinding((ConstraintLayout) rootView, addButton,
          doneButton, titleView);
    }
    // Example: if doneButton and titleView are both missing, doneButton is reported, being checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
