/*
 * Binds a summary report filter item: inflate loads the layout, and bind finds the title and value
 * text views under the root and wraps them with the root cast to SummaryReportFilterItemView. If
 * either view is absent, bind throws a NullPointerException that names the missing id instead of
 * returning a partly filled binding.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportfilters.android.adapter.SummaryReportFilterItemView;

public final class AtViewItemSummaryReportFilterBinding implements ViewBinding {
    private final SummaryReportFilterItemView rootView;

    /**
     * Looked up by R.id.title; non-null in any binding that bind returns.
     */
    public final TextView title;

    /**
     * Looked up by R.id.value, after title; likewise never null in a returned binding.
     */
    public final TextView value;

    private AtViewItemSummaryReportFilterBinding(SummaryReportFilterItemView rootView,
            TextView title, TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    public SummaryReportFilterItemView getRoot() {
        return rootView;
    }

    public static AtViewItemSummaryReportFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemSummaryReportFilterBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and only added to parent when attachToParent is true, so
        // the binding's root is always the item view, never the parent.
        View root = inflater.inflate(R.layout.at_view_item_summary_report_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemSummaryReportFilterBinding bind(View rootView) {

        int id;
        // title is checked before value, so when both are missing only title is named in the
        // error.
        missingId: {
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

            return new AtViewItemSummaryReportFilterBinding(
                    (SummaryReportFilterItemView) rootView, title, value);
        }
        // Reached only through a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
