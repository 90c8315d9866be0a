/*
 * Puts an SOS KPI widget description into a list row inflated from
 * at_view_item_store_report_widget_sos_kpi and bound to SosKpiWidgetItemView; it is usable only
 * within its module.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.android.adapter.SosKpiWidgetItemView
import com.telranex.lib3.ui.scene.report.android.dto.SosKpiWidgetDescription

internal class SosCombinedHeaderAdapterItem(
    model: SosKpiWidgetDescription,
) : AdapterItemImpl<SosKpiWidgetDescription, SosKpiWidgetItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_store_report_widget_sos_kpi
}
