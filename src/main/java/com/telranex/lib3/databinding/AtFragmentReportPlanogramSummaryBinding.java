/*
 * Holds typed references to the at_fragment_report_planogram_summary layout: a LinearLayoutCompat
 * root with a RecyclerView, a PlanogramKpiView, a MaterialTextView and a Toolbar. inflate creates
 * the tree and hands it to bind. bind finds the four children by id in a fixed order and returns a
 * fully populated binding, or it throws naming the first id it could not find.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.reportplanogram.summary.android.widget.PlanogramKpiView;
import com.google.android.material.textview.MaterialTextView;

public final class AtFragmentReportPlanogramSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView errors;

    @NonNull
    public final PlanogramKpiView planogramKpi;

    @NonNull
    public final MaterialTextView salePoint;

    @NonNull
    public final Toolbar toolbar;

    @SuppressWarnings("unused")
    private AtFragmentReportPlanogramSummaryBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull RecyclerView errors, @NonNull PlanogramKpiView planogramKpi,
        @NonNull MaterialTextView salePoint, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.errors = errors;
        this.planogramKpi = planogramKpi;
        this.salePoint = salePoint;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AtFragmentReportPlanogramSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; with attachToParent false, parent only
     * supplies LayoutParams and may be null.
     */
    @NonNull
    public static AtFragmentReportPlanogramSummaryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the inflater return the layout root, which is what bind must
        // search; attaching inside inflate would return the parent instead.
        View root = inflater.inflate(R.layout.at_fragment_report_planogram_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtFragmentReportPlanogramSummaryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break leaves it holding the failed id.
        // Example: if errors and planogramKpi are found but salePoint is not, id is R.id.salePoint
        // and toolbar is never looked up.
        missingId: {
            id = R.id.errors;
            RecyclerView errors = ViewBindings.findChildViewById(rootView, id);
            if (errors == null) {
                break missingId;
            }

            id = R.id.planogramKpi;
            PlanogramKpiView planogramKpi = ViewBindings.findChildViewById(rootView, id);
            if (planogramKpi == null) {
                break missingId;
            }

            id = R.id.salePoint;
            MaterialTextView salePoint = ViewBindings.findChildViewById(rootView, id);
            if (salePoint == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
            return new AtFragmentReportPlanogramSummaryBinding((LinearLayoutCompat) rootView, errors,
                planogramKpi, salePoint, toolbar);
        }
        // getResourceName turns the int id into its full resource name for the message and throws
        // if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
