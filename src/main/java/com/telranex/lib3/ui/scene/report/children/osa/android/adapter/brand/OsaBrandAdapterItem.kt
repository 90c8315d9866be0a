/*
 * Adapter item for a brand row that can expand to show its product items. It starts collapsed and
 * does not expand by itself, and each bind copies the expanded flag onto the view.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.brand

import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.ExpandableAdapterItem
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaBrand

class OsaBrandAdapterItem(
    value: OsaBrand,
    items: List<AdapterItem>,
) : AdapterItemImpl<OsaBrand, OsaBrandItemView>(value), ExpandableAdapterItem {

    override val children: List<AdapterItem> = items
    override var isExpanded: Boolean = false
    override val autoExpand: Boolean = false
    override val layoutResourceId: Int = R.layout.at_view_item_osa_brand

    override fun afterBindModel(view: OsaBrandItemView) {
        view.isExpanded = isExpanded
    }
}
