/*
 * Binds a question-list layout that provides a RecyclerView for questions and a TextView for their
 * points, both added directly into a parent view. inflate attaches the layout to the parent and
 * binds against it, and bind looks up questions first, then questionsPoints. The RecyclerView is
 * only located here; setting its adapter and layout manager is left to the caller.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewSfaTaskQuestionBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * Returned as found, with no adapter or layout manager configured by this class.
     */
    @NonNull public final RecyclerView questions;

    @NonNull public final TextView questionsPoints;

    private AtViewSfaTaskQuestionBinding(@NonNull View rootView,
            @NonNull RecyclerView questions, @NonNull TextView questionsPoints) {
        this.rootView = rootView;
        this.questions = questions;
        this.questionsPoints = questionsPoints;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewSfaTaskQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with a named NullPointerException, since the @NonNull annotation
        // itself does not prevent one.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent receives the layout's views during inflation, so parent becomes the root
        // passed to bind.
        inflater.inflate(R.layout.at_view_sfa_task_question, parent);
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSfaTaskQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing id, leaving that id in id for the error message below.
        missingId: {
            id = R.id.questions;
            RecyclerView questions = ViewBindings.findChildViewById(rootView, id);
            if (questions == null) {
                break missingId;
            }
            id = R.id.questionsPoints;
            TextView questionsPoints = ViewBindings.findChildViewById(rootView, id);
            if (questionsPoints == null) {
                break missingId;
            }

            return new AtViewSfaTaskQuestionBinding(rootView, questions, questionsPoints);
        }
        // For example, if questions is found but questionsPoints is not, the message names the
        // questionsPoints resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
