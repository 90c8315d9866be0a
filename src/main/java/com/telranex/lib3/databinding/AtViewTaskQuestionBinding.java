/*
 * Holds the questions RecyclerView and the questionsPoints TextView of the task question layout.
 * inflate requires a parent, adds the layout's views into it and binds the parent. bind searches
 * the root for questions first, then questionsPoints, and throws with the resource name of the
 * first one absent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewTaskQuestionBinding implements ViewBinding {
    private final View rootView;

    public final RecyclerView questions;

    public final TextView questionsPoints;

    private AtViewTaskQuestionBinding(View rootView, RecyclerView questions,
            TextView questionsPoints) {
        this.rootView = rootView;
        this.questions = questions;
        this.questionsPoints = questionsPoints;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewTaskQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches to parent because parent is non-null here; the returned view is ignored and
        // parent is bound instead.
        inflater.inflate(R.layout.at_view_task_question, parent);
        return AtViewTaskQuestionBinding.bind(parent);
    }

    public static AtViewTaskQuestionBinding bind(View rootView) {
        int id;
        // The label lets either null check jump straight to the error path with id still set to
        // the failed lookup.
        missingId: {
            id = R.id.questions;
            RecyclerView questions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (questions == null) {
                break missingId;
            }

            id = R.id.questionsPoints;
            TextView questionsPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionsPoints == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views, so neither public field is
            // ever null.
            return new AtViewTaskQuestionBinding(rootView, questions, questionsPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
