/*
 * Holds the views of the SOS KPI widget list item: inflate loads the layout and hands its root to
 * bind, which looks up the single required child widget and wraps both, or throws if that child is
 * absent.
 */
package com.telranex.lib3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telranex.lib3.R;
import com.telranex.lib3.ui.scene.report.android.adapter.SosKpiWidgetItemView;
import com.telranex.lib3.ui.scene.report.android.widget.SosKpiWidgetView;

public final class AtViewItemStoreReportWidgetSosKpiBinding implements ViewBinding {
    private final SosKpiWidgetItemView rootView;

    /**
     * Found under the root by R.id.actualWidget; bind never returns a binding where this is null.
     */
    public final SosKpiWidgetView actualWidget;

    private AtViewItemStoreReportWidgetSosKpiBinding(SosKpiWidgetItemView rootView,
            SosKpiWidgetView actualWidget) {
        this.rootView = rootView;
        this.actualWidget = actualWidget;
    }

    @Override
    public SosKpiWidgetItemView getRoot() {
        return rootView;
    }

    public static AtViewItemStoreReportWidgetSosKpiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AtViewItemStoreReportWidgetSosKpiBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent without being
        // attached yet; a true attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.at_view_item_store_report_widget_sos_kpi, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AtViewItemStoreReportWidgetSosKpiBinding bind(View rootView) {

        int id;
        // id is set before the lookup, so after a break it names the missing view; the root is
        // cast only on success, and a root of another type throws ClassCastException.
        missingId: {
            id = R.id.actualWidget;
            SosKpiWidgetView actualWidget = ViewBindings.findChildViewById(rootView, id);
            if (actualWidget == null) {
                break missingId;
            }

            return new AtViewItemStoreReportWidgetSosKpiBinding((SosKpiWidgetItemView) rootView, actualWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
