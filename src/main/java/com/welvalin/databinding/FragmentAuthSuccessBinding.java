/*
 * Gives typed access to the two buttons and two text views of the fragment_auth_success layout,
 * whose root is a ConstraintLayout. inflate builds the layout and hands its root to bind. bind
 * finds each child by id and fails on the first one absent; only then does it call the private
 * constructor, so a returned instance always has all four references set.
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

public final class FragmentAuthSuccessBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind. The cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView thanksView;

  private FragmentAuthSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull TextView infoView,
      @NonNull MaterialButton skipButton, @NonNull TextView thanksView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.infoView = infoView;
    this.skipButton = skipButton;
    this.thanksView = thanksView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the result is the layout's own root. Attaching is done
    // afterwards only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the order addButton, infoView, skipButton, thanksView. If infoView and
    // thanksView are both absent, only infoView is named in the exception.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.thanksView;
      TextView thanksView = ViewBindings.findChildViewById(rootView, id);
      if (thanksView == null) {
        break missingId;
      }

      return new FragmentAuthSuccessBinding((ConstraintLayout) rootView, addButton, infoView,
          skipButton, thanksView);
    }
    // Here id always holds the last lookup attempted, which is the one that failed; it is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
