/*
 * Wraps an OsaCategory as an expandable list entry that owns its child items. It inflates the
 * category row layout, starts collapsed and does not expand by itself.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.category

import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.ExpandableAdapterItem
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaCategory

class OsaCategoryAdapterItem(
    model: OsaCategory,
    override val children: List<AdapterItem>,
    private val viewAttributes: OsaCategoryItemView.ViewAttributes,
) : AdapterItemImpl<OsaCategory, OsaCategoryItemView>(model),
    ExpandableAdapterItem {

    override val layoutResourceId: Int = R.layout.at_view_item_osa_category
    override val autoExpand: Boolean = false
    override var isExpanded: Boolean = false

    /**
     * The model block reads viewAttributes to choose the value colour, so this item's attributes
     * need to be in place before the model is assigned, not left over from an earlier bind.
     */
    override fun beforeBindModel(view: OsaCategoryItemView) {
        view.setViewAttributes(viewAttributes)
    }

    /**
     * Runs after binding so a reused view's icon matches this item's stored expanded state.
     */
    override fun afterBindModel(view: OsaCategoryItemView) {
        view.isExpanded = isExpanded
    }
}
