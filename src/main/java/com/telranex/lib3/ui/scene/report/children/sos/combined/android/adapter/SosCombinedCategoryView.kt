/*
 * Shows one category's total value and execution percent and lists its brands in a nested vertical
 * list. Each model bind rewrites the texts and replaces the brand items, and the nested list can
 * take a row pool supplied from outside.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemSosCombinedCategoryBinding
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract

/**
 * A category's share of shelf with the list of its brands.
 */
class SosCombinedCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<SosCombinedContract.CombinedData.SosCategory>,
    BindingView<AtViewItemSosCombinedCategoryBinding> {

    override val boundView by ViewBindingLazy(AtViewItemSosCombinedCategoryBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    private val adapter = multiTypeAdapter()

    override var model by later<SosCombinedContract.CombinedData.SosCategory> { model ->
        with(boundView) {
            // The adapter is attached on the first bind only, so rebinding a recycled view reuses
            // it.
            if (sectionItems.adapter == null) sectionItems.setVerticalLinealLayoutAdapter(adapter)
            sectionTitle.text = model.title
            sectionKpiTitle.text = model.kpiTitle
            // Value and unit go into the fact template, for example 120 and the unit text, and the
            // percent goes into the execution template.
            sectionActual.text = resources.getString(R.string.at_template_sos_fact, model.value, model.valueUnit)
            sectionSos.text = resources.getString(R.string.at_template_sos_execution, model.percent)
        }
        adapter.updateDataSet(model.brands.map { SosCombinedBrandAdapterItem(it) })
    }

    /**
     * Lets brand rows come from a pool supplied by the parent rather than from this list's own
     * pool.
     */
    fun setSharedRecyclerViewPool(pool: RecyclerView.RecycledViewPool) {
        boundView.sectionItems.setRecycledViewPool(pool)
    }
}
