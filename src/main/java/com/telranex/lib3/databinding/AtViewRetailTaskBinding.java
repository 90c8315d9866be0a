/*
 * Exposes three retail task views from a merge layout: an address view, an iterations-and-distance
 * view held as footer, and a title view. inflate attaches the layout's children to a required
 * parent, then bind finds the three by ID under that parent and returns a binding holding all of
 * them or throws on the first missing one.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskAddressView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskIterationsAndDistanceView;
import com.telranex.lib3.ui.widget.retailTask.RetailTaskTitleView;

/**
 * Binding for the merge layout at_view_retail_task: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewRetailTaskBinding implements ViewBinding {
    /**
     * The parent or bound view itself, returned by getRoot; it is not one of the three child
     * views.
     */
    private final View rootView;
    public final RetailTaskAddressView address;
    public final RetailTaskIterationsAndDistanceView footer;
    public final RetailTaskTitleView title;

    private AtViewRetailTaskBinding(View rootView, RetailTaskAddressView address,
            RetailTaskIterationsAndDistanceView footer, RetailTaskTitleView title) {
        this.rootView = rootView;
        this.address = address;
        this.footer = footer;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewRetailTaskBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_retail_task, parent);
        return bind(parent);
    }

    /**
     * Works on any view whose subtree holds the three IDs with matching types; nothing is inflated
     * here.
     */
    public static AtViewRetailTaskBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.address;
            RetailTaskAddressView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.footer;
            // A view under R.id.footer that is not a RetailTaskIterationsAndDistanceView fails the
            // implicit cast with ClassCastException instead of reaching the missing-view path.
            RetailTaskIterationsAndDistanceView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            id = R.id.title;
            RetailTaskTitleView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AtViewRetailTaskBinding(rootView, address, footer, title);
        }
        // getResourceName gives the package:type/entry form, so the message identifies both the ID
        // and its package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
