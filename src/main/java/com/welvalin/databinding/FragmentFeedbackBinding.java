/*
 * Binds the feedback layout, which has only the included toolbar and a RecyclerView under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind. bind finds both views and
 * throws, naming the first one that is missing.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutToolbarBinding appbar;

  @NonNull
  public final RecyclerView feedbacksView;

  private FragmentFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutToolbarBinding appbar, @NonNull RecyclerView feedbacksView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.feedbacksView = feedbacksView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView. A null parent is fine only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The toolbar is checked before the list, so if both are missing only appbar is reported.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_appbar = LayoutToolbarBinding.bind(appbar);

      id = R.id.feedbacksView;
      RecyclerView feedbacksView = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentFeedbackBinding((LinearLayoutCompat) rootView, binding_appbar,
          feedbacksView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with a NullPointerException whose message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
