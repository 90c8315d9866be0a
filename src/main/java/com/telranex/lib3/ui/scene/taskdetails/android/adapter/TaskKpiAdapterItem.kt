/*
 * Wraps a task KPI as a list item shown by TaskKpiItemView from the at_view_item_task_kpi layout.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.task.TelranexTaskKpi

class TaskKpiAdapterItem(
    model: TelranexTaskKpi,
) : AdapterItemImpl<TelranexTaskKpi, TaskKpiItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_task_kpi
}
