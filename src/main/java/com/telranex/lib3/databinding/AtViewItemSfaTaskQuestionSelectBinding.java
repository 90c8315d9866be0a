/*
 * Wraps the single-select question item layout of an SFA task action, whose root is a
 * SfaTaskActionQuestionSelectItemView holding a TelranexRadioGroup of answers and a title. The
 * inflate overloads create the views and call bind, which finds both children by ID before
 * building the binding.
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
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.adapter.SfaTaskActionQuestionSelectItemView;
import com.telranex.lib3.ui.widget.common.TelranexRadioGroup;

public final class AtViewItemSfaTaskQuestionSelectBinding implements ViewBinding {
  @NonNull
  private final SfaTaskActionQuestionSelectItemView rootView;

  @NonNull
  public final TelranexRadioGroup answers;

  @NonNull
  public final TextView title;

  private AtViewItemSfaTaskQuestionSelectBinding(
      @NonNull SfaTaskActionQuestionSelectItemView rootView, @NonNull TelranexRadioGroup answers,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.answers = answers;
    this.title = title;
  }

  @Override
  @NonNull
  public SfaTaskActionQuestionSelectItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so only layout parameters come from parent; addView attaches
    // afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.at_view_item_sfa_task_question_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtViewItemSfaTaskQuestionSelectBinding bind(@NonNull View rootView) {
    int id;
    // answers is looked up before title, each after storing its ID; the first null breaks out with
    // id on that view, and the code after the block throws NullPointerException naming its
    // resource.
    missingId: {
      id = R.id.answers;
      TelranexRadioGroup answers = ViewBindings.findChildViewById(rootView, id);
      if (answers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SfaTaskActionQuestionSelectItemView.
      return new AtViewItemSfaTaskQuestionSelectBinding((SfaTaskActionQuestionSelectItemView) rootView,
          answers, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
