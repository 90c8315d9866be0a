/*
 * Adapter item that shows one retail task attachment in the details screen's attachment list,
 * using the attachment item layout.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

class RetailTaskAttachmentAdapterItem(
    model: TelranexRetailTaskAttachment,
) : AdapterItemImpl<TelranexRetailTaskAttachment, RetailTaskAttachmentItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_retail_task_attachment
}
