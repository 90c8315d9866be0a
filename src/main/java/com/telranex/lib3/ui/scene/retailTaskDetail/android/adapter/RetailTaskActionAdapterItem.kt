/*
 * Adapter item that draws one action row of the retail task details list, from a contract Action
 * model, with the action item layout.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract

class RetailTaskActionAdapterItem(
    model: RetailTaskDetailsContract.ActionItem.Action,
) : AdapterItemImpl<RetailTaskDetailsContract.ActionItem.Action, RetailTaskDetailsActionItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_retail_task_action
}
