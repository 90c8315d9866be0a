/*
 * Binds the planogram KPI layout: two guidelines, three MaterialTextView values, a
 * DeltaTextNewView and a PieChartView. Unlike the merge-style bindings beside it, this layout has
 * its own ConstraintLayout root, created by inflation and optionally added to a parent. Both
 * inflate overloads end in bind on that root. bind looks up all seven children before casting the
 * root and building the instance, and throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextNewView;
import com.telranex.lib3.ui.scene.report.android.widget.PieChartView;
import com.google.android.material.textview.MaterialTextView;

public final class AtViewPlanogramKpiBinding implements ViewBinding {
    /**
     * The layout's own top-level view, typed as ConstraintLayout because bind casts the bound root
     * to that type.
     */
    private final ConstraintLayout rootView;
    public final Guideline guidelineHorizontal;
    public final Guideline guidelineVertical;
    public final MaterialTextView percentCurrentPlan;
    public final MaterialTextView percentPreviousPlan;
    public final DeltaTextNewView percentPreviousPlanDelta;
    public final PieChartView pie;
    public final MaterialTextView valueComplete;

    private AtViewPlanogramKpiBinding(ConstraintLayout rootView, Guideline guidelineHorizontal, Guideline guidelineVertical, MaterialTextView percentCurrentPlan, MaterialTextView percentPreviousPlan, DeltaTextNewView percentPreviousPlanDelta, PieChartView pie, MaterialTextView valueComplete) {
        this.rootView = rootView;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineVertical = guidelineVertical;
        this.percentCurrentPlan = percentCurrentPlan;
        this.percentPreviousPlan = percentPreviousPlan;
        this.percentPreviousPlanDelta = percentPreviousPlanDelta;
        this.pie = pie;
        this.valueComplete = valueComplete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewPlanogramKpiBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent, which the caller must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtViewPlanogramKpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the layout's root layout params be built
        // for that parent while keeping the returned view as the layout's own root, not the
        // parent.
        View root = inflater.inflate(R.layout.at_view_planogram_kpi, parent, false);
        // Attaching is done by hand so root stays the layout view; a null parent with
        // attachToParent true fails here with a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtViewPlanogramKpiBinding bind(@NonNull View rootView) {
        // Holds the ID under search; if the guidelines and percentCurrentPlan are found but
        // percentPreviousPlan is not, the break leaves id at R.id.percentPreviousPlan.
        int id;
        missingId: {
            id = R.id.guidelineHorizontal;
            Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal != null) {
                id = R.id.guidelineVertical;
                Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
                if (guidelineVertical != null) {
                    id = R.id.percentCurrentPlan;
                    MaterialTextView percentCurrentPlan = ViewBindings.findChildViewById(rootView, id);
                    if (percentCurrentPlan != null) {
                        id = R.id.percentPreviousPlan;
                        MaterialTextView percentPreviousPlan = ViewBindings.findChildViewById(rootView, id);
                        if (percentPreviousPlan != null) {
                            id = R.id.percentPreviousPlanDelta;
                            DeltaTextNewView percentPreviousPlanDelta = ViewBindings.findChildViewById(rootView, id);
                            if (percentPreviousPlanDelta != null) {
                                id = R.id.pie;
                                PieChartView pie = ViewBindings.findChildViewById(rootView, id);
                                if (pie != null) {
                                    id = R.id.valueComplete;
                                    MaterialTextView valueComplete = ViewBindings.findChildViewById(rootView, id);
                                    if (valueComplete != null) {
                                        // The cast to ConstraintLayout runs only after all seven
                                        // children are found, so binding a root of any other type
                                        // throws ClassCastException here, not the missing-view
                                        // error.
                                        return new AtViewPlanogramKpiBinding((ConstraintLayout) rootView, guidelineHorizontal, guidelineVertical, percentCurrentPlan, percentPreviousPlan, percentPreviousPlanDelta, pie, valueComplete);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only by the break, and names the first child view the root lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
