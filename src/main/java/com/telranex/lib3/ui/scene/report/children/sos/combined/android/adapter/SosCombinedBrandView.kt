/*
 * Renders one brand row of the combined SOS list. It binds its layout against itself, and when the
 * adapter assigns a SosBrand model it fills three text fields from string templates: the title,
 * the actual value with its unit, and the execution percent. The viewHolder field keeps the holder
 * the adapter attaches, as AdapterModelView requires.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemSosCombinedBrandBinding
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract

class SosCombinedBrandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<SosCombinedContract.CombinedData.SosBrand>,
    BindingView<AtViewItemSosCombinedBrandBinding> {

    /**
     * The binding is created lazily with this view as its root.
     */
    override val boundView by ViewBindingLazy(AtViewItemSosCombinedBrandBinding::class.java) { this }

    override var model by later<SosCombinedContract.CombinedData.SosBrand> { model ->
        with(boundView) {
            title.text = model.title

            // The fact template takes the value first and then its unit, so this argument order
            // must match the placeholders in at_template_sos_fact.
            actual.text = resources.getString(
                R.string.at_template_sos_fact,
                model.value,
                model.valueUnit,
            )

            sos.text = resources.getString(
                R.string.at_template_sos_execution,
                model.percent,
            )
        }
    }

    override var viewHolder: MultiTypeViewHolder? = null
}
