/*
 * Holds one OOS category and its child items for an expandable list. The item, not the view, keeps
 * whether the category is expanded.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.category

import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.ExpandableAdapterItem
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosCategory

class OosCategoryAdapterItem(
    model: OosCategory,
    override val children: List<AdapterItem>,
) : AdapterItemImpl<OosCategory, OosCategoryItemView>(model), ExpandableAdapterItem {

    override var isExpanded = false
    override var autoExpand = false
    override val layoutResourceId: Int = R.layout.at_view_item_oos_category

    /**
     * Copies the item's flag to each view it binds, so a reused view shows this category's state.
     */
    override fun afterBindModel(view: OosCategoryItemView) {
        view.isExpanded = isExpanded
    }
}
