/*
 * Adapter item for one OSA product row. It pushes the display options into the view before the
 * model is bound, so the bound content follows them.
 */
package com.telranex.lib3.ui.scene.report.children.osa.android.adapter.product

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.osa.ReportOsaContract.OsaProduct

class OsaProductAdapterItem(
    value: OsaProduct,
    private val viewAttributes: OsaProductItemView.ViewAttributes,
) : AdapterItemImpl<OsaProduct, OsaProductItemView>(value) {

    override val layoutResourceId: Int = R.layout.at_view_item_osa_product

    override fun beforeBindModel(view: OsaProductItemView) {
        view.setViewAttributes(viewAttributes)
    }
}
