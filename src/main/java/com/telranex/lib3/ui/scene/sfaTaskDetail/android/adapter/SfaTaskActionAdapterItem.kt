/*
 * Wraps an SFA task action item so the multi-type adapter renders it with
 * SfaTaskDetailsActionItemView from the at_view_item_sfa_task_action layout.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.sfaTaskDetail.SfaTaskDetailsContract

class SfaTaskActionAdapterItem(
    model: SfaTaskDetailsContract.ActionItem.Action,
) : AdapterItemImpl<SfaTaskDetailsContract.ActionItem.Action, SfaTaskDetailsActionItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_sfa_task_action
}
