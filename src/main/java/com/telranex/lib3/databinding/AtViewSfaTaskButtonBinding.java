/*
 * Binds a task-button layout with three TextViews, action, process_dots and time, that are added
 * straight into a caller-supplied parent. inflate attaches the layout to the parent and then binds
 * on that parent, so getRoot returns the parent. bind checks the ids in the order action,
 * process_dots, time and throws for the first one it cannot find.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewSfaTaskButtonBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * Field names are camelCase forms of the layout ids, so processDots is looked up as
     * R.id.process_dots.
     */
    @NonNull public final TextView action;

    @NonNull public final TextView processDots;

    @NonNull public final TextView time;

    private AtViewSfaTaskButtonBinding(@NonNull View rootView, @NonNull TextView action,
            @NonNull TextView processDots, @NonNull TextView time) {
        this.rootView = rootView;
        this.action = action;
        this.processDots = processDots;
        this.time = time;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewSfaTaskButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Because annotations do not stop a null at runtime, this explicit check gives a named
        // failure before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching during inflation places the layout's children directly under parent, which is
        // why bind is given parent.
        inflater.inflate(R.layout.at_view_sfa_task_button, parent);
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewSfaTaskButtonBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the exception after the block reports exactly the
        // view that was not found.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.process_dots;
            TextView processDots = ViewBindings.findChildViewById(rootView, id);
            if (processDots == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new AtViewSfaTaskButtonBinding(rootView, action, processDots, time);
        }
        // The resource name gives the full id name rather than the raw integer, for example naming
        // time if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
