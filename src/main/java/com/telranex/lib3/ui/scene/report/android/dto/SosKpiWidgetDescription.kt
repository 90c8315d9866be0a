/*
 * Wraps a SOS KPI widget and adds no display resources.
 */
package com.telranex.lib3.ui.scene.report.android.dto

import com.telranex.lib3.ui.scene.report.SummaryReportContract

internal data class SosKpiWidgetDescription(
    override val widget: SummaryReportContract.Widget.SosKpi,
) : WidgetDescription
