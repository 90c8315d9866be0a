/*
 * Adapter item that shows one ErrorProduct as a row of the error products list, using the error
 * product item layout.
 */
package com.telranex.lib3.ui.scene.reportplanogram.errorproducts.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.reportplanogram.errorproducts.ReportPlanogramErrorProductsContract.ErrorProduct

internal class ReportPlanogramErrorProductAdapterItem(
    model: ErrorProduct,
) : AdapterItemImpl<ErrorProduct, ReportPlanogramErrorProductItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_report_planogram_error_product
}
