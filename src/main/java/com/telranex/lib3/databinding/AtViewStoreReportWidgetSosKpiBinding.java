/*
 * Binds a share-of-shelf KPI widget made of a ProgressBar, a DeltaTextView and four TextViews:
 * name, plan, previousVisitHint and value. inflate attaches
 * R.layout.at_view_store_report_widget_sos_kpi directly to the parent it is given and then binds
 * on that parent, so the parent becomes the root. bind looks up bar, delta, name, plan,
 * previousVisitHint and value in that order and throws on the first one that is missing. Only view
 * references are held here; filling the bar, delta and texts is left to the caller.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView;

public final class AtViewStoreReportWidgetSosKpiBinding implements ViewBinding {
    @NonNull private final View rootView;

    /**
     * Only located here; its progress and maximum are not set by this class.
     */
    @NonNull public final ProgressBar bar;

    @NonNull public final DeltaTextView delta;

    @NonNull public final TextView name;

    @NonNull public final TextView plan;

    @NonNull public final TextView previousVisitHint;

    @NonNull public final TextView value;

    /**
     * Private so that an instance can only come from bind, after all six children have been found.
     */
    private AtViewStoreReportWidgetSosKpiBinding(@NonNull View rootView,
            @NonNull ProgressBar bar, @NonNull DeltaTextView delta, @NonNull TextView name,
            @NonNull TextView plan, @NonNull TextView previousVisitHint, @NonNull TextView value) {
        this.rootView = rootView;
        this.bar = bar;
        this.delta = delta;
        this.name = name;
        this.plan = plan;
        this.previousVisitHint = previousVisitHint;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AtViewStoreReportWidgetSosKpiBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit null check, since @NonNull does not stop a null at runtime; it fails with the
        // name "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into parent attaches the widget's views there, so parent is what bind
        // searches.
        inflater.inflate(R.layout.at_view_store_report_widget_sos_kpi, parent);
        return bind(parent);
    }

    @SuppressWarnings("ResourceType")
    @NonNull
    public static AtViewStoreReportWidgetSosKpiBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id first, so after a break the error reports the first missing
        // view in check order.
        missingId: {
            id = R.id.bar;
            ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            id = R.id.delta;
            DeltaTextView delta = ViewBindings.findChildViewById(rootView, id);
            if (delta == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.plan;
            TextView plan = ViewBindings.findChildViewById(rootView, id);
            if (plan == null) {
                break missingId;
            }
            id = R.id.previousVisitHint;
            TextView previousVisitHint = ViewBindings.findChildViewById(rootView, id);
            if (previousVisitHint == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Argument order must match the constructor; plan, previousVisitHint and value are all
            // TextView, so swapping them would still compile.
            return new AtViewStoreReportWidgetSosKpiBinding(rootView, bar, delta, name, plan,
                    previousVisitHint, value);
        }
        // For example, with bar, delta and name found but plan missing, id is R.id.plan and the
        // message names the plan resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
