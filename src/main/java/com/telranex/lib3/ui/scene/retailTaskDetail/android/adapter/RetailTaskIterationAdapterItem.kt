/*
 * Adapter item that shows one iteration of a retail task in the details screen's iteration list,
 * using the iteration layout.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration

class RetailTaskIterationAdapterItem(
    model: TelranexRetailTaskIteration,
) : AdapterItemImpl<TelranexRetailTaskIteration, RetailTaskIterationItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_retail_task_iteration
}
