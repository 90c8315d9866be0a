/*
 * Wraps one matrix category as an expandable list row that holds its child rows, starts collapsed
 * and inflates the category row layout.
 */
package com.telranex.lib3.ui.scene.matrix.android.adapter

import com.telranex.common.adapter.AdapterItem
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.common.adapter.ExpandableAdapterItem
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.matrix.MatrixContract

class MatrixCategoryAdapterItem(
    model: MatrixContract.Category,
    override val children: List<AdapterItem>,
) : AdapterItemImpl<MatrixContract.Category, MatrixCategoryItemView>(model), ExpandableAdapterItem {

    override var isExpanded = false
    override val autoExpand = false
    override val layoutResourceId = R.layout.at_view_item_matrix_category

    /**
     * Copies this item's expanded flag onto the view after each bind, so a reused view shows this
     * row's chevron state.
     */
    override fun afterBindModel(view: MatrixCategoryItemView) {
        view.isExpanded = isExpanded
    }
}
