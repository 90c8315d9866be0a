/*
 * Adapter item that pairs a PhotoReport task item with StoreSfaDetailsPhotoReportItemView and
 * inflates the at_view_item_store_sfa_action_photo_report layout for it.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract

internal class StoreSfaDetailsPhotoReportAdapterItem(
    model: StoreSfaDetailsContract.TaskItem.PhotoReport,
) : AdapterItemImpl<StoreSfaDetailsContract.TaskItem.PhotoReport, StoreSfaDetailsPhotoReportItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_store_sfa_action_photo_report
}
