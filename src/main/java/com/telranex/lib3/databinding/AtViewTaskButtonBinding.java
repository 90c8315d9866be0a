/*
 * Binds the action, process_dots and time TextViews of the task button layout. inflate inflates
 * the layout into a non-null parent and binds that parent, so the parent is the root. bind checks
 * the three ids in that order and throws a NullPointerException naming the first one missing.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewTaskButtonBinding implements ViewBinding {
    private final View rootView;

    public final TextView action;

    public final TextView processDots;

    public final TextView time;

    private AtViewTaskButtonBinding(View rootView, TextView action, TextView processDots,
            TextView time) {
        this.rootView = rootView;
        this.action = action;
        this.processDots = processDots;
        this.time = time;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewTaskButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected before inflation because the parent is both the inflation
        // target and the binding root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_task_button, parent);
        return AtViewTaskButtonBinding.bind(parent);
    }

    public static AtViewTaskButtonBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the view that was
        // not found. If action is absent, processDots and time are never searched.
        missingId: {
            id = R.id.action;
            TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // The resource id is process_dots while the field is processDots; both refer to the
            // same view.
            id = R.id.process_dots;
            TextView processDots = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (processDots == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new AtViewTaskButtonBinding(rootView, action, processDots, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
