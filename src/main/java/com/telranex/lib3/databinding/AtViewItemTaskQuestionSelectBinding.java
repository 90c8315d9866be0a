/*
 * Wraps the at_view_item_task_question_select layout, rooted in a TaskQuestionSelectItemView, in
 * final typed fields: a TelranexRadioGroup for the options plus points, required and title labels.
 * The inflate overloads create the view tree and delegate to bind. bind resolves every child by id
 * and either returns a fully populated binding or throws naming the first id it could not find.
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
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionSelectItemView;
import com.telranex.lib3.ui.widget.common.TelranexRadioGroup;

public final class AtViewItemTaskQuestionSelectBinding implements ViewBinding {
  @NonNull
  private final TaskQuestionSelectItemView rootView;

  @NonNull
  public final TelranexRadioGroup options;

  @NonNull
  public final TextView points;

  /**
   * Refers to the same view as rootView, because both come from casting the root passed to bind.
   */
  @NonNull
  public final TaskQuestionSelectItemView questionSelectView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private AtViewItemTaskQuestionSelectBinding(@NonNull TaskQuestionSelectItemView rootView,
      @NonNull TelranexRadioGroup options, @NonNull TextView points,
      @NonNull TaskQuestionSelectItemView questionSelectView, @NonNull TextView required,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.options = options;
    this.points = points;
    this.questionSelectView = questionSelectView;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public TaskQuestionSelectItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemTaskQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment; the caller must add getRoot to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemTaskQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the separate
    // addView call below does any attaching. Asking for attachment with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.at_view_item_task_question_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemTaskQuestionSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when break jumps out, the code after the block knows
    // exactly which view was missing. For example, an absent required label leaves id equal to
    // R.id.required.
    missingId: {
      id = R.id.options;
      TelranexRadioGroup options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Taken straight from the root by cast, not by lookup. It cannot be missing, but it fails
      // with a ClassCastException if the layout root is not this item view type.
      TaskQuestionSelectItemView questionSelectView = (TaskQuestionSelectItemView) rootView;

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

      return new AtViewItemTaskQuestionSelectBinding((TaskQuestionSelectItemView) rootView, options, points,
          questionSelectView, required, title);
    }
    // Turns the numeric id into its resource name so the exception message names the view rather
    // than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
