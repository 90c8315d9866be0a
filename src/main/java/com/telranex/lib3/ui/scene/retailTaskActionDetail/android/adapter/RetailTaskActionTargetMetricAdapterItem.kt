/*
 * Wraps one target metric of a retail task action as a list item, shown by
 * RetailTaskActionTargetMetricsItemView from the target metric layout.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics

internal class RetailTaskActionTargetMetricAdapterItem(
    model: TelranexRetailTaskTargetMetrics,
) : AdapterItemImpl<TelranexRetailTaskTargetMetrics, RetailTaskActionTargetMetricsItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_task_target_metric
}
