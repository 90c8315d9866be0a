/*
 * Holds typed references to the views of the at_view_item_task_question_multiselect layout, whose
 * root is a TaskQuestionMultiSelectItemView, so callers reach the checkbox group and the three
 * labels without their own id lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind looks up each required child by id and throws on the first one that is absent, so
 * a returned binding never holds a null field.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionMultiSelectItemView;
import com.telranex.lib3.ui.widget.common.TelranexCheckboxGroup;

public final class AtViewItemTaskQuestionMultiselectBinding implements ViewBinding {
  @NonNull
  private final TaskQuestionMultiSelectItemView rootView;

  @NonNull
  public final TelranexCheckboxGroup options;

  @NonNull
  public final TextView points;

  /**
   * Same object as rootView: bind fills both from casts of the one root view, so the root is
   * reachable through this field as well as through getRoot.
   */
  @NonNull
  public final TaskQuestionMultiSelectItemView questionMultiselectView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private AtViewItemTaskQuestionMultiselectBinding(@NonNull TaskQuestionMultiSelectItemView rootView,
      @NonNull TelranexCheckboxGroup options, @NonNull TextView points,
      @NonNull TaskQuestionMultiSelectItemView questionMultiselectView, @NonNull TextView required,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.options = options;
    this.points = points;
    this.questionMultiselectView = questionMultiselectView;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public TaskQuestionMultiSelectItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemTaskQuestionMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemTaskQuestionMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Adding happens below only when asked. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.at_view_item_task_question_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemTaskQuestionMultiselectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: options, points, required, title. If several views are absent,
    // only the first is reported, because break leaves the block while id still holds that view's
    // id.
    missingId: {
      id = R.id.options;
      TelranexCheckboxGroup options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root has another type fails here
      // with a ClassCastException, not with the named-id exception below.
      TaskQuestionMultiSelectItemView questionMultiselectView = (TaskQuestionMultiSelectItemView) rootView;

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

      return new AtViewItemTaskQuestionMultiselectBinding((TaskQuestionMultiSelectItemView) rootView, options, points,
          questionMultiselectView, required, title);
    }
    // getResourceName gives the full package:type/entry form, so a missing title produces a
    // message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
