/*
 * Holds typed references to a brand row in the out-of-stock list: its root item view, an expand
 * icon and a name. Inflating goes through bind, which looks up each child in order. It throws a
 * NullPointerException naming the first id that is absent, and otherwise builds the binding from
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
import com.telranex.lib3.ui.scene.report.children.oos.android.adapter.brand.OosBrandItemView;

public final class AtViewItemOosBrandBinding implements ViewBinding {
    private final OosBrandItemView rootView;

    public final ImageView expandIcon;

    public final TextView name;

    private AtViewItemOosBrandBinding(OosBrandItemView rootView, ImageView expandIcon, TextView name) {
        this.rootView = rootView;
        this.expandIcon = expandIcon;
        this.name = name;
    }

    @Override
    public OosBrandItemView getRoot() {
        return rootView;
    }

    public static AtViewItemOosBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the root
     * itself when attachToParent is true. A null parent with true fails at addView.
     */
    public static AtViewItemOosBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.at_view_item_oos_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemOosBrandBinding bind(View rootView) {
        // Tracks the id of the latest lookup, so the message after a break names the child that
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
            // The root is cast only after both children are found, so a wrong root type with all
            // children present throws ClassCastException here rather than at the start.
            return new AtViewItemOosBrandBinding((OosBrandItemView) rootView, expandIcon, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
