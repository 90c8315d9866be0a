/*
 * Binds the task comment layout, a LinearLayoutCompat root holding a send button, a text input and
 * a toolbar. inflate loads the layout and passes the root to bind. bind looks up the three
 * children in order and either builds the binding or throws, naming the first absent id.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.google.android.material.button.MaterialButton;

public final class AtFragmentRetailTaskDetailsCommentBinding implements ViewBinding {
  /**
   * Private root handed out through getRoot. Its type must match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSendComment;

  @NonNull
  public final AppCompatEditText inputComment;

  @NonNull
  public final Toolbar toolbar;

  private AtFragmentRetailTaskDetailsCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonSendComment, @NonNull AppCompatEditText inputComment,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonSendComment = buttonSendComment;
    this.inputComment = inputComment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AtFragmentRetailTaskDetailsCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for attachment only when attachToParent is true and must then be non-null;
   * otherwise it only shapes the root's layout params.
   */
  @NonNull
  public static AtFragmentRetailTaskDetailsCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.at_fragment_retail_task_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentRetailTaskDetailsCommentBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in id.
    int id;
    // Example: if inputComment is absent, buttonSendComment is found first, then the block exits
    // with id holding R.id.inputComment. toolbar is never searched.
    missingId: {
      id = R.id.buttonSendComment;
      MaterialButton buttonSendComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendComment == null) {
        break missingId;
      }

      id = R.id.inputComment;
      AppCompatEditText inputComment = ViewBindings.findChildViewById(rootView, id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat, even though all three
      // children were found.
      return new AtFragmentRetailTaskDetailsCommentBinding((LinearLayoutCompat) rootView,
          buttonSendComment, inputComment, toolbar);
    }
    // Builds the error text from the resource name of the id left by the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
