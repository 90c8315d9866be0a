/*
 * Binds a merge layout made of a progress bar, an icon and a label for a visit. inflate needs a
 * parent to merge into, adds the children to it and passes it to bind, which resolves bar, icon
 * and label by ID in that order and returns the binding only when all three exist.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

/**
 * Binding for the merge layout at_view_visit_progress: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewVisitProgressBinding implements ViewBinding {
    /**
     * The view given to bind, which after inflate is the caller's parent rather than an element of
     * this layout.
     */
    private final View rootView;
    public final ProgressBar bar;
    public final ImageView icon;
    public final TextView label;

    private AtViewVisitProgressBinding(View rootView, ProgressBar bar, ImageView icon,
            TextView label) {
        this.rootView = rootView;
        this.bar = bar;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewVisitProgressBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_visit_progress, parent);
        return bind(parent);
    }

    /**
     * The same parent can be bound more than once; each call searches again and returns a new
     * binding over the same views.
     */
    public static AtViewVisitProgressBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.bar;
            ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new AtViewVisitProgressBinding(rootView, bar, icon, label);
        }
        // Example: with bar present and icon missing, id is R.id.icon and label is never looked
        // up; getResourceName itself throws if the ID is not in the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
