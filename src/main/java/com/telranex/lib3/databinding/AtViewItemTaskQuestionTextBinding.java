/*
 * Binds the at_view_item_task_question_text layout, whose root is a TaskQuestionTextItemView, to
 * typed fields for an EditText input and the points, required and title labels. Inflation goes
 * through inflate into bind. bind searches for each child by id in a set order and stops with a
 * NullPointerException at the first absent one, so every field of a returned binding is non-null.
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
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionTextItemView;

public final class AtViewItemTaskQuestionTextBinding implements ViewBinding {
  @NonNull
  private final TaskQuestionTextItemView rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView points;

  /**
   * Alias of rootView: bind casts the same root for both, so changes through either reference
   * affect one view.
   */
  @NonNull
  public final TaskQuestionTextItemView questionTextView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private AtViewItemTaskQuestionTextBinding(@NonNull TaskQuestionTextItemView rootView,
      @NonNull EditText input, @NonNull TextView points,
      @NonNull TaskQuestionTextItemView questionTextView, @NonNull TextView required,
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
  public TaskQuestionTextItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemTaskQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemTaskQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment is done explicitly below. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.at_view_item_task_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemTaskQuestionTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The order input, points, required, title decides which id is reported when more than one
    // view is missing, since the first failed lookup breaks out of the block.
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

      // The root is cast directly. A root of another class raises ClassCastException before the
      // remaining lookups run.
      TaskQuestionTextItemView questionTextView = (TaskQuestionTextItemView) rootView;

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

      return new AtViewItemTaskQuestionTextBinding((TaskQuestionTextItemView) rootView, input,
          points, questionTextView, required, title);
    }
    // Resolves id to its package:type/entry name; for example, a missing input yields a message
    // ending in ":id/input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
