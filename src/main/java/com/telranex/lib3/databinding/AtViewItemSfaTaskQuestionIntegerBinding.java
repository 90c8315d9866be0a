/*
 * Wraps the integer-question item layout of an SFA task action, whose root is a
 * SfaTaskActionQuestionIntegerItemView, holding the input field and the points, required and title
 * labels. The inflate overloads funnel into bind, which finds the four children by ID and also
 * stores the root a second time as questionIntegerView.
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
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionIntegerItemView;

public final class AtViewItemSfaTaskQuestionIntegerBinding implements ViewBinding {
  @NonNull
  private final SfaTaskActionQuestionIntegerItemView rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView points;

  /**
   * Holds the same object as rootView, set from the cast root in bind rather than from a child
   * lookup.
   */
  @NonNull
  public final SfaTaskActionQuestionIntegerItemView questionIntegerView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskQuestionIntegerBinding(
      @NonNull SfaTaskActionQuestionIntegerItemView rootView, @NonNull EditText input,
      @NonNull TextView points,
      @NonNull SfaTaskActionQuestionIntegerItemView questionIntegerView,
      @NonNull TextView required, @NonNull TextView title) {
    this.rootView = rootView;
    this.input = input;
    this.points = points;
    this.questionIntegerView = questionIntegerView;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public SfaTaskActionQuestionIntegerItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only supplies layout parameters; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_question_integer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionIntegerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go input, points, required, title; each stores its ID in id before searching, so a
    // break leaves id on the first missing view, which the code after the block names in a
    // NullPointerException.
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

      // The cast sits between the points and required lookups, so a root of the wrong type throws
      // ClassCastException only after input and points were found.
      SfaTaskActionQuestionIntegerItemView questionIntegerView = (SfaTaskActionQuestionIntegerItemView) rootView;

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

      // rootView is cast again here; both root fields end up referring to the same view.
      return new AtViewItemSfaTaskQuestionIntegerBinding((SfaTaskActionQuestionIntegerItemView) rootView, input,
          points, questionIntegerView, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
