/*
 * Adapter item that pairs an SfaTask task item with StoreSfaDetailsSfaTaskItemView and inflates
 * the at_view_item_sfa_task layout for it.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract

internal class StoreSfaDetailsSfaTaskAdapterItem(
    model: StoreSfaDetailsContract.TaskItem.SfaTask,
) : AdapterItemImpl<StoreSfaDetailsContract.TaskItem.SfaTask, StoreSfaDetailsSfaTaskItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_sfa_task
}
