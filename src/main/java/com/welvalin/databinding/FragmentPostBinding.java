/*
 * Binds the fragment_post layout and gives typed, non-null access to its toolbar, the author and
 * message fields with their input layouts, a length text, a result text and a send button. Either
 * inflate overload creates the tree from the layout resource and hands its root to bind. bind
 * looks up eight ids one after another and builds the binding only when every lookup succeeds. A
 * missing id throws a NullPointerException naming it. The fields are final and set once, so one
 * instance always points at the same views for its lifetime.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvalin.R;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final TextInputLayout postAuthorLayout;

  @NonNull
  public final TextInputEditText postAuthorView;

  @NonNull
  public final TextView postLenView;

  @NonNull
  public final TextInputLayout postMessageLayout;

  @NonNull
  public final TextInputEditText postMessageView;

  @NonNull
  public final TextView postResultView;

  @NonNull
  public final MaterialButton postSendButton;

  /**
   * Private so that every instance comes from bind, after each argument was checked for null.
   */
  private FragmentPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull TextInputLayout postAuthorLayout,
      @NonNull TextInputEditText postAuthorView, @NonNull TextView postLenView,
      @NonNull TextInputLayout postMessageLayout, @NonNull TextInputEditText postMessageView,
      @NonNull TextView postResultView, @NonNull MaterialButton postSendButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.postAuthorLayout = postAuthorLayout;
    this.postAuthorView = postAuthorView;
    this.postLenView = postLenView;
    this.postMessageLayout = postMessageLayout;
    this.postMessageView = postMessageView;
    this.postResultView = postResultView;
    this.postSendButton = postSendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true fails before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appbar;
      // Lookups go through the descendants of rootView, never matching rootView itself.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapping appbar in its own binding means this class holds the toolbar's views only through
      // it.
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.postAuthorLayout;
      // The input layout and its edit text are separate ids, so both postAuthorLayout and
      // postAuthorView must be present; the same holds for the message pair below.
      TextInputLayout postAuthorLayout = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorLayout == null) {
        break missingId;
      }

      id = R.id.postAuthorView;
      TextInputEditText postAuthorView = ViewBindings.findChildViewById(rootView, id);
      if (postAuthorView == null) {
        break missingId;
      }

      id = R.id.postLenView;
      // postLenView is required like the others; bind checks only that it exists, not what it
      // shows.
      TextView postLenView = ViewBindings.findChildViewById(rootView, id);
      if (postLenView == null) {
        break missingId;
      }

      id = R.id.postMessageLayout;
      TextInputLayout postMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (postMessageLayout == null) {
        break missingId;
      }

      id = R.id.postMessageView;
      TextInputEditText postMessageView = ViewBindings.findChildViewById(rootView, id);
      if (postMessageView == null) {
        break missingId;
      }

      id = R.id.postResultView;
      TextView postResultView = ViewBindings.findChildViewById(rootView, id);
      if (postResultView == null) {
        break missingId;
      }

      id = R.id.postSendButton;
      // Checked last, so when several ids are missing, an earlier one such as postAuthorLayout is
      // reported instead of this one.
      MaterialButton postSendButton = ViewBindings.findChildViewById(rootView, id);
      if (postSendButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all lookups passed.
      return new FragmentPostBinding((ConstraintLayout) rootView, binding_appbar, postAuthorLayout,
          postAuthorView, postLenView, postMessageLayout, postMessageView, postResultView,
          postSendButton);
    }
    // Example: if only postResultView is missing, id holds R.id.postResultView when the block
    // exits, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
