/*
 * Binds the two AtViewAvailability views of the product availability layout, actual and plan.
 * inflate adds the layout's views into the given parent and binds that parent, which getRoot then
 * returns. bind needs both views and throws a NullPointerException naming the first one absent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.osa.android.widget.AtViewAvailability;

public final class AtViewProductAvailabilityBinding implements ViewBinding {
    /**
     * The caller's parent when built through inflate, or whatever view was passed to bind.
     */
    private final View rootView;
    public final AtViewAvailability actual;
    public final AtViewAvailability plan;

    private AtViewProductAvailabilityBinding(View rootView, AtViewAvailability actual, AtViewAvailability plan) {
        this.rootView = rootView;
        this.actual = actual;
        this.plan = plan;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewProductAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With no parent there is nothing to inflate into or search, so a null parent fails here
        // with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_product_availability, parent);
        return bind(parent);
    }

    @NonNull
    public static AtViewProductAvailabilityBinding bind(@NonNull View rootView) {
        // Set before each lookup; if actual is found but plan is not, id is R.id.plan and the
        // error names that resource.
        int id;
        missingId: {
            id = R.id.actual;
            AtViewAvailability actual = ViewBindings.findChildViewById(rootView, id);
            if (actual != null) {
                id = R.id.plan;
                AtViewAvailability plan = ViewBindings.findChildViewById(rootView, id);
                if (plan != null) {
                    return new AtViewProductAvailabilityBinding(rootView, actual, plan);
                }
            }
            break missingId;
        }
        // The failing ID is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
