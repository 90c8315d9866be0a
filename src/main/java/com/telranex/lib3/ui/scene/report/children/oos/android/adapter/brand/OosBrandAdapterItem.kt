/*
 * Adapter item for a brand row that owns its child items and tracks expand state. It binds to the
 * brand layout and pushes the expand state into the view after each model bind.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.brand

import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.ExpandableAdapterItem
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosBrand

class OosBrandAdapterItem(
    model: OosBrand,
    children: List<AdapterItem>,
) : AdapterItemImpl<OosBrand, OosBrandItemView>(model), ExpandableAdapterItem {

    override val children: List<AdapterItem> = children
    /**
     * Both flags start true, so a new brand row begins expanded.
     */
    override var isExpanded = DEFAULT_AUTO_EXPAND
    override var autoExpand = DEFAULT_AUTO_EXPAND

    override val layoutResourceId: Int = R.layout.at_view_item_oos_brand

    override fun afterBindModel(view: OosBrandItemView) {
        view.onSetIsExpanded(isExpanded)
        // A collapsed row re-arms autoExpand on every bind.
        if (!isExpanded) autoExpand = true
    }

    companion object {
        const val DEFAULT_AUTO_EXPAND = true
    }
}
