/*
 * Wraps a retail task attachment so the multi-type adapter renders it with
 * SfaTaskAttachmentItemView from the at_view_item_sfa_task_attachment layout.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

class SfaTaskAttachmentAdapterItem(
    model: TelranexRetailTaskAttachment,
) : AdapterItemImpl<TelranexRetailTaskAttachment, SfaTaskAttachmentItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_sfa_task_attachment
}
