/*
 * Wraps the item_feedback layout, exposing its LinearLayoutCompat root, a text view and a
 * separator view as final fields. The inflate overloads create the tree and call bind, which needs
 * both children present. bind can also wrap a tree inflated elsewhere, as long as the root type
 * and IDs match.
 */
package com.welvalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvalin.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView feedbackNameView;

  @NonNull
  public final View feedbackSeparatorView;

  private ItemFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView feedbackNameView, @NonNull View feedbackSeparatorView) {
    this.rootView = rootView;
    this.feedbackNameView = feedbackNameView;
    this.feedbackSeparatorView = feedbackSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is returned as the inflated root because attaching happens below via addView; a
    // parent, if supplied, only provides layout parameters, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so if feedbackNameView exists but feedbackSeparatorView does
    // not, the exception names feedbackSeparatorView.
    missingId: {
      id = R.id.feedbackNameView;
      // The result is cast to AppCompatTextView on assignment, so a view with this ID but another
      // class throws ClassCastException instead of reaching the missing-view message.
      AppCompatTextView feedbackNameView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNameView == null) {
        break missingId;
      }

      id = R.id.feedbackSeparatorView;
      // Typed as plain View, so any widget with this ID satisfies the lookup; only its absence
      // fails.
      View feedbackSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSeparatorView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemFeedbackBinding((LinearLayoutCompat) rootView, feedbackNameView,
          feedbackSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
