/*
 * Wraps the multi-select question item layout of an SFA task action, rooted at a
 * SfaTaskActionQuestionMultiSelectItemView, holding a TelranexCheckboxGroup of options and the
 * points, required and title labels. Either inflate overload creates the views and passes them to
 * bind, which finds the four children in order and builds the binding; bind alone serves views
 * inflated elsewhere.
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
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionMultiSelectItemView;
import com.telranex.lib3.ui.widget.common.TelranexCheckboxGroup;

public final class AtViewItemSfaTaskQuestionMultiselectBinding implements ViewBinding {
  @NonNull
  private final SfaTaskActionQuestionMultiSelectItemView rootView;

  @NonNull
  public final TelranexCheckboxGroup options;

  @NonNull
  public final TextView points;

  /**
   * Refers to the same view as rootView; bind fills it from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final SfaTaskActionQuestionMultiSelectItemView questionMultiselectView;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskQuestionMultiselectBinding(
      @NonNull SfaTaskActionQuestionMultiSelectItemView rootView,
      @NonNull TelranexCheckboxGroup options, @NonNull TextView points,
      @NonNull SfaTaskActionQuestionMultiSelectItemView questionMultiselectView,
      @NonNull TextView required, @NonNull TextView title) {
    this.rootView = rootView;
    this.options = options;
    this.points = points;
    this.questionMultiselectView = questionMultiselectView;
    this.required = required;
    this.title = title;
  }

  @Override
  @NonNull
  public SfaTaskActionQuestionMultiSelectItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionMultiselectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionMultiselectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so parent only provides layout parameters; the optional addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_question_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionMultiselectBinding bind(@NonNull View rootView) {
    int id;
    // Order is options, points, required, title; id is set before each search, so if points is
    // absent the break leaves id at R.id.points and that resource name ends the exception message.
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

      // Cast placed after the first two lookups, so a wrongly typed root fails with
      // ClassCastException only once options and points were found; a missing options or points
      // view fails first with NullPointerException.
      SfaTaskActionQuestionMultiSelectItemView questionMultiselectView = (SfaTaskActionQuestionMultiSelectItemView) rootView;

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

      // The root is cast once more for the rootView argument.
      return new AtViewItemSfaTaskQuestionMultiselectBinding((SfaTaskActionQuestionMultiSelectItemView) rootView,
          options, points, questionMultiselectView, required, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
