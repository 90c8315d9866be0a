/*
 * Binds one product row of a planogram error list. The row holds brand and product name texts, an
 * image with a text placeholder, and a PlanogramErrorInfoContainerRootView. inflate builds the row
 * from its layout and passes it to bind. bind resolves all five children by ID and only then
 * constructs the binding, whose fields are final. Callers then work through the public fields and
 * use getRoot to place the row.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportplanogram.error.widget.container.root.PlanogramErrorInfoContainerRootView;
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.adapter.ReportPlanogramErrorProductItemView;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewItemReportPlanogramErrorProductBinding
implements ViewBinding {
    private final ReportPlanogramErrorProductItemView rootView;
    public final MaterialTextView brandName;
    public final AppCompatImageView image;
    public final MaterialTextView imagePlaceholder;
    public final MaterialTextView productName;
    /**
     * Typed as the concrete container class rather than a plain ViewGroup, so callers receive it
     * without casting.
     */
    public final PlanogramErrorInfoContainerRootView productPlaceInfoContainer;

    private AtViewItemReportPlanogramErrorProductBinding(ReportPlanogramErrorProductItemView reportPlanogramErrorProductItemView, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, PlanogramErrorInfoContainerRootView planogramErrorInfoContainerRootView) {
        this.rootView = reportPlanogramErrorProductItemView;
        this.brandName = materialTextView;
        this.image = appCompatImageView;
        this.imagePlaceholder = materialTextView2;
        this.productName = materialTextView3;
        this.productPlaceInfoContainer = planogramErrorInfoContainerRootView;
    }

    /**
     * Lookups nest in the order brandName, image, imagePlaceholder, productName,
     * productPlaceInfoContainer, and the first null ends the chain. At that point id still holds
     * the missing child's ID. For example, if image is missing the message names image, and later
     * children are never searched. All five are required, so a layout lacking any of them cannot
     * be bound.
     */
    public static AtViewItemReportPlanogramErrorProductBinding bind(View view) {
        int id = R.id.brandName;
        MaterialTextView materialTextView = ViewBindings.findChildViewById(view, id);
        if (materialTextView != null) {
            id = R.id.image;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.imagePlaceholder;
                MaterialTextView materialTextView2 = ViewBindings.findChildViewById(view, id);
                if (materialTextView2 != null) {
                    id = R.id.productName;
                    MaterialTextView materialTextView3 = ViewBindings.findChildViewById(view, id);
                    if (materialTextView3 != null) {
                        id = R.id.productPlaceInfoContainer;
                        PlanogramErrorInfoContainerRootView planogramErrorInfoContainerRootView = ViewBindings.findChildViewById(view, id);
                        if (planogramErrorInfoContainerRootView != null) {
                            // The root cast requires the view to be a
                            // ReportPlanogramErrorProductItemView; any other type throws
                            // ClassCastException here.
                            return new AtViewItemReportPlanogramErrorProductBinding((ReportPlanogramErrorProductItemView)view, materialTextView, appCompatImageView, materialTextView2, materialTextView3, planogramErrorInfoContainerRootView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static AtViewItemReportPlanogramErrorProductBinding inflate(LayoutInflater layoutInflater) {
        return AtViewItemReportPlanogramErrorProductBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only so the row gets matching layout params. Adding the
     * row to it happens separately, and only when attachToParent is true.
     */
    public static AtViewItemReportPlanogramErrorProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.at_view_item_report_planogram_error_product, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AtViewItemReportPlanogramErrorProductBinding.bind(view);
    }

    @Override
    public ReportPlanogramErrorProductItemView getRoot() {
        return this.rootView;
    }
}
