/*
 * Wraps the pie widget item layout: a PieWidgetItemView root with a DeltaTextView, a PieChartView
 * and three text views. Creation goes through inflate and then bind. bind looks up the children as
 * delta, hint, pie, title, value and throws as soon as one is absent. The constructor therefore
 * only ever receives found, non-null views.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.android.adapter.PieWidgetItemView;
import com.telranex.lib3.ui.scene.report.android.widget.DeltaTextView;
import com.telranex.lib3.ui.scene.report.android.widget.PieChartView;

public final class AtViewItemStoreReportWidgetPieBinding implements ViewBinding {
    private final PieWidgetItemView rootView;
    public final DeltaTextView delta;
    public final TextView hint;
    /**
     * Must be a PieChartView in the layout, since bind casts the found view to that type and a
     * mismatch throws ClassCastException.
     */
    public final PieChartView pie;
    public final TextView title;
    public final TextView value;

    private AtViewItemStoreReportWidgetPieBinding(PieWidgetItemView rootView, DeltaTextView delta, TextView hint, PieChartView pie, TextView title, TextView value) {
        this.rootView = rootView;
        this.delta = delta;
        this.hint = hint;
        this.pie = pie;
        this.title = title;
        this.value = value;
    }

    @Override
    public PieWidgetItemView getRoot() {
        return this.rootView;
    }

    public static AtViewItemStoreReportWidgetPieBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    public static AtViewItemStoreReportWidgetPieBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup contributes layout params only. When attachToParent is true it receives the
        // view through addView and must not be null.
        View view = layoutInflater.inflate(R.layout.at_view_item_store_report_widget_pie, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static AtViewItemStoreReportWidgetPieBinding bind(View view) {
        // Reassigning id before each step records which child failed. With pie missing, the
        // exception names R.id.pie's full resource name.
        int id = R.id.delta;
        DeltaTextView delta = (DeltaTextView) ViewBindings.findChildViewById(view, id);
        if (delta != null) {
            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(view, id);
            if (hint != null) {
                id = R.id.pie;
                PieChartView pie = (PieChartView) ViewBindings.findChildViewById(view, id);
                if (pie != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.value;
                        TextView value = (TextView) ViewBindings.findChildViewById(view, id);
                        if (value != null) {
                            // The root cast accepts only a PieWidgetItemView, and a different root
                            // type throws ClassCastException.
                            return new AtViewItemStoreReportWidgetPieBinding((PieWidgetItemView) view, delta, hint, pie, title, value);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, and the message is built from that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
