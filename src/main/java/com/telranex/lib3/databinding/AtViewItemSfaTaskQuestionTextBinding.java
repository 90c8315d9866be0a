/*
 * Wraps the text-question item layout of an SFA task action, rooted at a
 * SfaTaskActionQuestionTextItemView, with an EditText input and points, required and title labels.
 * Inflating and binding share one path through bind, which finds the four children in order and
 * keeps the root twice, as rootView and as questionTextView.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionTextItemView;

public final class AtViewItemSfaTaskQuestionTextBinding implements ViewBinding {
  @NonNull
  private final SfaTaskActionQuestionTextItemView rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView points;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final SfaTaskActionQuestionTextItemView questionTextView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskQuestionTextBinding(@NonNull SfaTaskActionQuestionTextItemView rootView,
      @NonNull EditText input, @NonNull TextView points,
      @NonNull SfaTaskActionQuestionTextItemView questionTextView, @NonNull TextView required,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.input = input;
    this.points = points;
    this.questionTextView = questionTextView;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public SfaTaskActionQuestionTextItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only lends layout parameters; the step below adds the view to
    // parent when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first; with input and points found but required absent, the
    // break leaves id at R.id.required and the exception message ends with that resource name.
    missingId: {
      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, after input and points were found
      // but before required and title are searched.
      SfaTaskActionQuestionTextItemView questionTextView = (SfaTaskActionQuestionTextItemView) rootView;

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AtViewItemSfaTaskQuestionTextBinding((SfaTaskActionQuestionTextItemView) rootView, input,
          points, questionTextView, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
