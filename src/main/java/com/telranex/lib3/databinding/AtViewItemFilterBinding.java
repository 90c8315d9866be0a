/*
 * Binds a filter item layout whose root is a FilterItemView, with a chevron image and a
 * MaterialTextView title. inflate produces the root, adds it to the parent on request, then relies
 * on bind, which finds chevron before title and builds the binding only when both are present.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.filters.view.FilterItemView;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewItemFilterBinding implements ViewBinding {
    private final FilterItemView rootView;
    public final AppCompatImageView chevron;
    public final MaterialTextView title;

    private AtViewItemFilterBinding(FilterItemView rootView, AppCompatImageView chevron,
            MaterialTextView title) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.title = title;
    }

    @Override
    public FilterItemView getRoot() {
        return rootView;
    }

    public static AtViewItemFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
                // The parent argument only informs layout params here; attaching is left to the
                // check below so the root, not the parent, is what gets bound.
                View root = inflater.inflate(R.layout.at_view_item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, so it can also bind a FilterItemView created elsewhere, as long as it
     * contains both children.
     */
    public static AtViewItemFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.chevron;
            AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new AtViewItemFilterBinding((FilterItemView) rootView, chevron, title);
        }
        // id names chevron if that lookup failed, otherwise title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
