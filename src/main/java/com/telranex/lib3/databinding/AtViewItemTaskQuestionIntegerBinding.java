/*
 * Binds the integer question item of task details: bind finds input, points, required and title
 * under the root, in that order, and also exposes the root itself a second time as
 * questionIntegerView. The first view not found stops the lookups and throws a
 * NullPointerException naming its id. inflate loads the layout and hands the root to bind,
 * attaching it to the parent only on request.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskQuestionIntegerItemView;

public final class AtViewItemTaskQuestionIntegerBinding implements ViewBinding {
    private final TaskQuestionIntegerItemView rootView;

    public final EditText input;

    public final TextView points;

    /**
     * Same object as the root returned by getRoot; it is taken by cast rather than by id lookup,
     * so it cannot be missing.
     */
    public final TaskQuestionIntegerItemView questionIntegerView;

    public final TextView required;

    public final TextView title;

    private AtViewItemTaskQuestionIntegerBinding(TaskQuestionIntegerItemView rootView,
            EditText input, TextView points,
            TaskQuestionIntegerItemView questionIntegerView, TextView required, TextView title) {
        this.rootView = rootView;
        this.input = input;
        this.points = points;
        this.questionIntegerView = questionIntegerView;
        this.required = required;
        this.title = title;
    }

    @Override
    public TaskQuestionIntegerItemView getRoot() {
        return rootView;
    }

    public static AtViewItemTaskQuestionIntegerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemTaskQuestionIntegerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_task_question_integer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemTaskQuestionIntegerBinding bind(View rootView) {

        int id;
        missingId: {
            // If input and points are found but required is not, id holds R.id.required and the
            // message names it; the questionIntegerView cast between them does not change id.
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

            // This cast runs after the input and points lookups but before required and title, so
            // a root of the wrong type raises ClassCastException here even when required or title
            // would also be missing.
            TaskQuestionIntegerItemView questionIntegerView = (TaskQuestionIntegerItemView) rootView;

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

            // rootView is cast a second time here, so rootView and questionIntegerView refer to
            // the same view.
            return new AtViewItemTaskQuestionIntegerBinding((TaskQuestionIntegerItemView) rootView,
                    input, points, questionIntegerView, required, title);
        }
        // Reached only through a break, with id from the last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
