/*
 * Puts one macrocategory into a list row and gives its view the pool that the rows share.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import androidx.recyclerview.widget.RecyclerView
import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract

class SosCombinedMacrocategoryAdapterItem(
    model: SosCombinedContract.CombinedData.SosMacrocategory,
    private val sharedRecyclerViewPool: RecyclerView.RecycledViewPool,
) : AdapterItemImpl<SosCombinedContract.CombinedData.SosMacrocategory, SosCombinedMacrocategoryView>(model) {

    override val layoutResourceId = R.layout.at_view_item_sos_combined_macrocategory

    /**
     * Hands the shared pool to each created view, which passes it on to the category items it
     * builds.
     */
    override fun onViewCreated(view: SosCombinedMacrocategoryView) {
        view.setSharedRecyclerViewPool(sharedRecyclerViewPool)
    }
}
