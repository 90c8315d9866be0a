/*
 * Holds one OOS product for the list; modelId reads the product's id from the current model on
 * each call.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.product

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosProduct

class OosProductAdapterItem(
    model: OosProduct,
) : AdapterItemImpl<OosProduct, OosProductItemView>(model) {

    val modelId: String
        get() = model.id

    override val layoutResourceId: Int = R.layout.at_view_item_oos_product
}
