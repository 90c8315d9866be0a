/*
 * Adapter item that shows one VisitInfoBlock in the report status list, using the visit info block
 * layout.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.reportstatus.android.dto.VisitInfoBlock

internal class VisitInfoBlockAdapterItem(
    model: VisitInfoBlock,
) : AdapterItemImpl<VisitInfoBlock, VisitInfoBlockItemView>(model) {

    override val layoutResourceId: Int = R.layout.at_view_item_visit_info_block
}
