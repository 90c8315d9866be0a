/*
 * Wraps a report-planogram error row whose root is a ReportPlanogramErrorItemView and exposes its
 * count and name text views as fields. inflate creates the row and always delegates to bind, so
 * both entry points share the same missing-view checks.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.adapter.ReportPlanogramErrorItemView;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewItemReportPlanogramErrorBinding
implements ViewBinding {
    private final ReportPlanogramErrorItemView rootView;
    public final MaterialTextView errorItemsCount;
    public final MaterialTextView errorName;

    private AtViewItemReportPlanogramErrorBinding(ReportPlanogramErrorItemView reportPlanogramErrorItemView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = reportPlanogramErrorItemView;
        this.errorItemsCount = materialTextView;
        this.errorName = materialTextView2;
    }

    /**
     * Children are searched in the order errorItemsCount, then errorName. id tracks the one being
     * searched, so the thrown message names the first absent view. The root cast throws
     * ClassCastException if the layout's top element is not a ReportPlanogramErrorItemView.
     */
    public static AtViewItemReportPlanogramErrorBinding bind(View view) {
        int id = R.id.errorItemsCount;
        MaterialTextView materialTextView = ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            id = R.id.errorName;
            MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, id);
            if (materialTextView2 != null) {
                return new AtViewItemReportPlanogramErrorBinding((ReportPlanogramErrorItemView)view, materialTextView, materialTextView2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemReportPlanogramErrorBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemReportPlanogramErrorBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Giving the inflater the parent with attachToRoot false lets the parent supply layout params
     * without the view being added. The add happens below only when attachToParent is true, so in
     * that case viewGroup must not be null.
     */
    public static AtViewItemReportPlanogramErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_report_planogram_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemReportPlanogramErrorBinding.bind(view);
    }

    @Override
    public ReportPlanogramErrorItemView getRoot() {
        return this.rootView;
    }
}
