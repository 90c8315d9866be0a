/*
 * Bundles the seven child views of the task state action layout: two ConstraintLayout containers,
 * four TextViews and a plain View divider. inflate adds the layout into a required parent and
 * binds that parent as root. bind searches the root for each id in field order and builds an
 * instance only when all seven are found. The first absent id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewTaskStateActionBinding implements ViewBinding {
    private final View rootView;

    public final ConstraintLayout action;

    public final TextView actionTitle;

    public final TextView planTime;

    public final TextView processDots;

    public final ConstraintLayout progress;

    public final TextView time;

    public final View timeDivider;

    private AtViewTaskStateActionBinding(View rootView, ConstraintLayout action,
            TextView actionTitle, TextView planTime, TextView processDots,
            ConstraintLayout progress, TextView time, View timeDivider) {
        this.rootView = rootView;
        this.action = action;
        this.actionTitle = actionTitle;
        this.planTime = planTime;
        this.processDots = processDots;
        this.progress = progress;
        this.time = time;
        this.timeDivider = timeDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewTaskStateActionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with an NPE, because the parent is both where the views are inflated and the
        // root this binding returns.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_task_state_action, parent);
        return AtViewTaskStateActionBinding.bind(parent);
    }

    public static AtViewTaskStateActionBinding bind(View rootView) {
        int id;
        // id always holds the id being searched. For example, if action through processDots are
        // found but progress is not, the break leaves id equal to R.id.progress, and time and
        // timeDivider are not searched.
        missingId: {
            id = R.id.action;
            ConstraintLayout action = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.actionTitle;
            TextView actionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.planTime;
            TextView planTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (planTime == null) {
                break missingId;
            }

            // The layout id is process_dots and is bound to the field processDots.
            id = R.id.process_dots;
            TextView processDots = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (processDots == null) {
                break missingId;
            }

            id = R.id.progress;
            ConstraintLayout progress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.timeDivider;
            // No cast here, so any view class is accepted for timeDivider; only its absence fails.
            View timeDivider = ViewBindings.findChildViewById(rootView, id);
            if (timeDivider == null) {
                break missingId;
            }

            return new AtViewTaskStateActionBinding(rootView, action, actionTitle, planTime, processDots, progress, time, timeDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
