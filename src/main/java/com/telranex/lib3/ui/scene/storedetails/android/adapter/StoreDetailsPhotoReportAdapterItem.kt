/*
 * Binds a PhotoReport row to a StoreDetailsPhotoReportItemView through the photo report item
 * layout.
 */
package com.telranex.lib3.ui.scene.storedetails.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract.TaskItem

class StoreDetailsPhotoReportAdapterItem(
    model: TaskItem.PhotoReport,
) : AdapterItemImpl<TaskItem.PhotoReport, StoreDetailsPhotoReportItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_store_action_photo_report
}
