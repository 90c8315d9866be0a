/*
 * Binds the task KPI item: inflate loads the layout, and bind looks up actual, completionPercent,
 * plan, points and title by id, in that order, under the root. Three of them are TaskKpiLabelView
 * and two are TextView, and the root is cast to TaskKpiItemView. A lookup returning null stops the
 * search and throws a NullPointerException naming that id, so a returned binding never has null
 * fields.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.taskdetails.android.adapter.TaskKpiItemView;
import com.telranex.lib3.ui.widget.task.TaskKpiLabelView;

public final class AtViewItemTaskKpiBinding implements ViewBinding {
    private final TaskKpiItemView rootView;

    /**
     * actual, plan and points share the TaskKpiLabelView type; each lookup result is assigned to a
     * typed local, so a view with a matching id but another class fails there with
     * ClassCastException.
     */
    public final TaskKpiLabelView actual;

    public final TextView completionPercent;

    public final TaskKpiLabelView plan;

    public final TaskKpiLabelView points;

    public final TextView title;

    /**
     * Private; reached only from bind once all five lookups succeed.
     */
    private AtViewItemTaskKpiBinding(TaskKpiItemView rootView, TaskKpiLabelView actual,
            TextView completionPercent, TaskKpiLabelView plan, TaskKpiLabelView points,
            TextView title) {
        this.rootView = rootView;
        this.actual = actual;
        this.completionPercent = completionPercent;
        this.plan = plan;
        this.points = points;
        this.title = title;
    }

    @Override
    public TaskKpiItemView getRoot() {
        return rootView;
    }

    public static AtViewItemTaskKpiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemTaskKpiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_task_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemTaskKpiBinding bind(View rootView) {

        int id;
        // Order decides what is reported: with plan and title both missing, plan is checked first,
        // so the message names plan and title is never looked up.
        missingId: {
            id = R.id.actual;
            TaskKpiLabelView actual = ViewBindings.findChildViewById(rootView, id);
            if (actual == null) {
                break missingId;
            }

            id = R.id.completionPercent;
            TextView completionPercent = ViewBindings.findChildViewById(rootView, id);
            if (completionPercent == null) {
                break missingId;
            }

            id = R.id.plan;
            TaskKpiLabelView plan = ViewBindings.findChildViewById(rootView, id);
            if (plan == null) {
                break missingId;
            }

            id = R.id.points;
            TaskKpiLabelView points = ViewBindings.findChildViewById(rootView, id);
            if (points == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to TaskKpiItemView runs last, after every child is found.
            return new AtViewItemTaskKpiBinding((TaskKpiItemView) rootView, actual,
                    completionPercent, plan, points, title);
        }
        // id still holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
