/*
 * Holds typed references to the three children of the at_fragment_sfa_task_details_comment layout
 * under its LinearLayoutCompat root. inflate builds that layout and calls bind, which resolves the
 * ids in order and throws a NullPointerException naming the first one absent. Only a fully
 * resolved binding is returned.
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

public final class AtFragmentSfaTaskDetailsCommentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayoutCompat, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonSendComment;

  @NonNull
  public final AppCompatEditText inputComment;

  @NonNull
  public final Toolbar toolbar;

  private AtFragmentSfaTaskDetailsCommentBinding(@NonNull LinearLayoutCompat rootView,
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
  public static AtFragmentSfaTaskDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtFragmentSfaTaskDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned rather than parent. When attachToParent is
    // true, parent must be non-null because it is dereferenced below.
    View root = inflater.inflate(R.layout.at_fragment_sfa_task_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtFragmentSfaTaskDetailsCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    // Lookups run buttonSendComment, inputComment, toolbar. If both the button and the toolbar are
    // absent, only the button is reported.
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

      // The cast happens only after all three children are found, so a root of another class
      // throws ClassCastException here.
      return new AtFragmentSfaTaskDetailsCommentBinding((LinearLayoutCompat) rootView,
          buttonSendComment, inputComment, toolbar);
    }
    // The message uses the full package:type/entry resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
