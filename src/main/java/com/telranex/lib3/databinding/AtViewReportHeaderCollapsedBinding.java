/*
 * Binds the collapsed form of a report header: a page indicator, difference and
 * differenceNotChanged texts, a title and a value. The layout is a merge, so inflate adds its
 * children to the required parent and passes that parent to bind. bind checks the five IDs in
 * field order and returns a binding only when all resolve; otherwise it throws, naming the first
 * absent ID.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView;
import com.telranex.lib3.ui.scene.report.reportsviewer.android.widget.PageIndicator;

/**
 * Binding for the merge layout at_view_report_header_collapsed: its views are added to the given parent, which
 * becomes the root.
 */
public final class AtViewReportHeaderCollapsedBinding implements ViewBinding {
    /**
     * Whatever view the caller supplied; for a merge layout it is the parent, not an element of
     * the layout.
     */
    private final View rootView;
    public final PageIndicator carouselIndicator;
    public final DeltaTextView difference;
    public final TextView differenceNotChanged;
    public final TextView title;
    public final TextView value;

    private AtViewReportHeaderCollapsedBinding(View rootView, PageIndicator carouselIndicator,
            DeltaTextView difference, TextView differenceNotChanged, TextView title,
            TextView value) {
        this.rootView = rootView;
        this.carouselIndicator = carouselIndicator;
        this.difference = difference;
        this.differenceNotChanged = differenceNotChanged;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewReportHeaderCollapsedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Returns the parent, but the result is ignored because bind finds the children again by
        // ID under that same parent.
        inflater.inflate(R.layout.at_view_report_header_collapsed, parent);
        return bind(parent);
    }

    public static AtViewReportHeaderCollapsedBinding bind(View rootView) {
        int id;
        // Lookups run in field order; the first missing one is named in the exception.
        missingId: {
            id = R.id.carousel_indicator;
            PageIndicator carouselIndicator = ViewBindings.findChildViewById(rootView, id);
            if (carouselIndicator == null) {
                break missingId;
            }
            id = R.id.difference;
            DeltaTextView difference = ViewBindings.findChildViewById(rootView, id);
            if (difference == null) {
                break missingId;
            }
            id = R.id.difference_not_changed;
            TextView differenceNotChanged = ViewBindings.findChildViewById(rootView, id);
            if (differenceNotChanged == null) {
                break missingId;
            }
            // title and value are common ID names; the lookup returns the first match under the
            // root, so if the parent already holds another view with R.id.title it may be bound
            // instead of the one from this layout.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            return new AtViewReportHeaderCollapsedBinding(rootView, carouselIndicator, difference,
                    differenceNotChanged, title, value);
        }
        // Reached only through a break, and every break follows an assignment to id, which is why
        // Java's definite-assignment rules accept reading it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
