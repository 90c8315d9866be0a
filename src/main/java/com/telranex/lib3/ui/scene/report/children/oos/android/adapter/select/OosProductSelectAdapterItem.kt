/*
 * Holds one OosSelectHeader for the OOS list. state reads and writes the header model itself,
 * which the header view's click handler also changes.
 */
package com.telranex.lib3.ui.scene.report.children.oos.android.adapter.select

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.report.children.oos.ReportOosContract.OosSelectHeader

class OosProductSelectAdapterItem(
    model: OosSelectHeader,
) : AdapterItemImpl<OosSelectHeader, OosProductSelectItemView>(model) {

    /**
     * The header's state, shown on the next bind.
     */
    var state: OosSelectHeader.State
        get() = model.state
        set(value) {
            model.state = value
        }

    override val layoutResourceId: Int = R.layout.at_view_item_oos_select
}
