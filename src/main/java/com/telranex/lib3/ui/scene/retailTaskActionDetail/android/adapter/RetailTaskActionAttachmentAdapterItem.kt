/*
 * Wraps one retail task attachment as a list item, shown by RetailTaskActionAttachmentItemView
 * from the attachment item layout.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

class RetailTaskActionAttachmentAdapterItem(
    model: TelranexRetailTaskAttachment,
) : AdapterItemImpl<TelranexRetailTaskAttachment, RetailTaskActionAttachmentItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_retail_task_action_attachment
}
