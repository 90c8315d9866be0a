/*
 * Adapter item that ties a SosCategory model to the category row layout. Once the row view is
 * created, it hands the view the RecyclerView pool shared across the screen, so nested lists in
 * different category rows reuse each other's recycled views.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import androidx.recyclerview.widget.RecyclerView

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract

class SosCombinedCategoryAdapterItem(
    model: SosCombinedContract.CombinedData.SosCategory,
    private val sharedRecyclerViewPool: RecyclerView.RecycledViewPool,
) : AdapterItemImpl<SosCombinedContract.CombinedData.SosCategory, SosCombinedCategoryView>(
    model
) {

    override val layoutResourceId: Int = R.layout.at_view_item_sos_combined_category

    override fun onViewCreated(view: SosCombinedCategoryView) {
        view.setSharedRecyclerViewPool(sharedRecyclerViewPool)
    }
}
