/*
 * Puts one brand's share of shelf into a list row inflated from at_view_item_sos_combined_brand
 * and bound to SosCombinedBrandView.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract

class SosCombinedBrandAdapterItem(
    model: SosCombinedContract.CombinedData.SosBrand,
) : AdapterItemImpl<SosCombinedContract.CombinedData.SosBrand, SosCombinedBrandView>(model) {

    override val layoutResourceId = R.layout.at_view_item_sos_combined_brand
}
