/*
 * Holds typed references to a brand row in the availability list: its root item view, an expand
 * icon and a name. Both inflate overloads end in bind. Bind checks each child in order and throws
 * a NullPointerException naming the first id that is absent, otherwise it builds the binding from
 * the casted root.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.children.osa.android.adapter.brand.OsaBrandItemView;

public final class AtViewItemOsaBrandBinding implements ViewBinding {
    private final OsaBrandItemView rootView;

    public final ImageView expandIcon;

    public final TextView name;

    private AtViewItemOsaBrandBinding(OsaBrandItemView rootView, ImageView expandIcon, TextView name) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.name = name;
    }

    @Override
    public OsaBrandItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOsaBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so the parent only supplies layout params, and attaches the
     * root by hand when requested, which fails at addView if the parent is null.
     */
    public static AtViewItemOsaBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_osa_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOsaBrandBinding bind(View rootView) {
        // Tracks the id of the current lookup so the message after a break names the child that
        // was not found.
        int id;
        missingId: {
            id = R.id.expandIcon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // The root is cast only after both children are found, so a root of the wrong type
            // throws ClassCastException here.
            return new AtViewItemOsaBrandBinding((OsaBrandItemView) rootView, expandIcon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
