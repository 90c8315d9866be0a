/*
 * Binds a Task row to a StoreDetailsTaskItemView through the task item layout.
 */
package com.telranex.lib3.ui.scene.storedetails.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract.TaskItem

class StoreDetailsTaskAdapterItem(
    model: TaskItem.Task,
) : AdapterItemImpl<TaskItem.Task, StoreDetailsTaskItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_task
}
