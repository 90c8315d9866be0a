/*
 * Holds typed references to the two text views of a report-planogram error row whose root is a
 * LinearLayoutCompat. Both inflate overloads build the row and hand it to bind. bind looks up each
 * child by ID and creates the binding only when every child is present. getRoot returns the row
 * itself so it can be placed in a parent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewItemReportPlanogramErrorAlternativeBinding
implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final MaterialTextView errorItemsCount;
    public final MaterialTextView errorName;

    private AtViewItemReportPlanogramErrorAlternativeBinding(LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = linearLayoutCompat;
        this.errorItemsCount = materialTextView;
        this.errorName = materialTextView2;
    }

    /**
     * Each lookup runs only after the previous one succeeds, and id is set just before it. On
     * failure, id therefore names the first missing child: if errorItemsCount is found but
     * errorName is not, the message names errorName. The cast requires the view to be a
     * LinearLayoutCompat.
     */
    public static AtViewItemReportPlanogramErrorAlternativeBinding bind(View view) {
        int id = R.id.errorItemsCount;
        MaterialTextView materialTextView = ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            id = R.id.errorName;
            MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, id);
            if (materialTextView2 != null) {
                return new AtViewItemReportPlanogramErrorAlternativeBinding((LinearLayoutCompat)view, materialTextView, materialTextView2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemReportPlanogramErrorAlternativeBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemReportPlanogramErrorAlternativeBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed with attachToRoot false so it can supply layout params without the view
     * being added yet. The view is added by hand only when attachToParent is true, which then
     * requires a non-null viewGroup.
     */
    public static AtViewItemReportPlanogramErrorAlternativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_report_planogram_error_alternative, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemReportPlanogramErrorAlternativeBinding.bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
