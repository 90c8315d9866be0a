/*
 * Gives typed access to a select-type question row, so callers reach the answers radio group and
 * the title text directly. Both inflate overloads produce the row from its layout and pass it to
 * bind. bind checks each required child before building the binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter.RetailTaskActionQuestionSelectItemView;
import com.telranex.lib3.ui.widget.common.TelranexRadioGroup;

/**
 * Binds a select-type question row. The root must be a RetailTaskActionQuestionSelectItemView
 * holding an TelranexRadioGroup of answers and a title.
 */
public final class AtViewItemRetailTaskQuestionSelectBinding
implements ViewBinding {
    /**
     * Final, so the reference is set once in the constructor and cannot be replaced afterwards.
     */
    public final TelranexRadioGroup answers;
    private final RetailTaskActionQuestionSelectItemView rootView;
    public final TextView title;

    private AtViewItemRetailTaskQuestionSelectBinding(RetailTaskActionQuestionSelectItemView retailTaskActionQuestionSelectItemView, TelranexRadioGroup telranexRadioGroup, TextView textView) {
        this.rootView = retailTaskActionQuestionSelectItemView;
        this.answers = telranexRadioGroup;
        this.title = textView;
    }

    /**
     * answers is searched before title, and id is reset before each search. The exception
     * therefore names answers if the radio group is absent, and names title only when the radio
     * group was found but the title was not. The root cast throws ClassCastException for any other
     * view class.
     */
    public static AtViewItemRetailTaskQuestionSelectBinding bind(View view) {
        int id = R.id.answers;
        TelranexRadioGroup telranexRadioGroup = ViewBindings.findChildViewById(view, id);
        if (telranexRadioGroup != null) {
            id = R.id.title;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new AtViewItemRetailTaskQuestionSelectBinding((RetailTaskActionQuestionSelectItemView)view, telranexRadioGroup, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemRetailTaskQuestionSelectBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemRetailTaskQuestionSelectBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup with attachToRoot false keeps its layout params while leaving
     * the add to the attachToParent branch.
     */
    public static AtViewItemRetailTaskQuestionSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_retail_task_question_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemRetailTaskQuestionSelectBinding.bind(view);
    }

    @Override
    public RetailTaskActionQuestionSelectItemView getRoot() {
        return this.rootView;
    }
}
