/*
 * Collects the ProgressBar and the two TextViews, title and value, of the summary report progress
 * layout into one object. Views are found by id in the order bar, title, value. The first one that
 * is absent ends the lookup with a NullPointerException naming its resource, so callers never
 * receive a binding with a null field. inflate inflates into a non-null parent and binds the
 * parent itself.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;

public final class AtViewSummaryReportProgressBinding implements ViewBinding {
    private final View rootView;

    public final ProgressBar bar;

    public final TextView title;

    public final TextView value;

    private AtViewSummaryReportProgressBinding(
            View rootView,
            ProgressBar bar,
            TextView title,
            TextView value
    ) {
        this.rootView = rootView;
        this.bar = bar;
        this.title = title;
        this.value = value;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AtViewSummaryReportProgressBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.at_view_summary_report_progress, parent);
        return AtViewSummaryReportProgressBinding.bind(parent);
    }

    public static AtViewSummaryReportProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bar;
            // The cast assumes the layout declares this id as a ProgressBar. A view of another
            // class under the same id throws ClassCastException here rather than the missing-view
            // exception.
            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new AtViewSummaryReportProgressBinding(rootView, bar, title, value);
        }
        // Only the failed lookup's id reaches this line, for example R.id.value when bar and title
        // were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
