/*
 * Shows one macrocategory's value and percent and, when its expandState is EXPANDED, its
 * categories in a nested list; DIM fades it. A click does not change expandState itself: it
 * publishes Select, or Deselect when the macrocategory is open, through the view holder. So the
 * look changes only when a model with a new state is bound.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.ui.view.setVerticalLinealLayoutAdapter
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemSosCombinedMacrocategoryBinding
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract.CombinedData

/**
 * A macrocategory's share of shelf. A click opens its categories and dims the other
 * macrocategories; a click on the open one closes it.
 */
class SosCombinedMacrocategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<CombinedData.SosMacrocategory>,
    BindingView<AtViewItemSosCombinedMacrocategoryBinding> {

    override val boundView by ViewBindingLazy(AtViewItemSosCombinedMacrocategoryBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    private val adapter = multiTypeAdapter()
    /**
     * Null until setSharedRecyclerViewPool is called.
     */
    private var pool: RecyclerView.RecycledViewPool? = null

    override var model by later<CombinedData.SosMacrocategory> { model ->
        with(boundView) {
            if (sectionItems.adapter == null) sectionItems.setVerticalLinealLayoutAdapter(adapter)
            sectionTitle.text = model.title
            sectionKpiTitle.text = model.kpiTitle
            sectionActual.text = resources.getString(R.string.at_template_sos_fact, model.value, model.valueUnit)
            sectionSos.text = resources.getString(R.string.at_template_sos_execution, model.percent)
            // Rows that are not expanded hide the nested list; DIM sets alpha 0.4, and any other
            // state gives full opacity.
            sectionItems.isVisible = model.expandState == CombinedData.ExpandState.EXPANDED
            alpha = if (model.expandState == CombinedData.ExpandState.DIM) DIM_ALPHA else 1f
        }
        adapter.updateDataSet(
            if (model.expandState == CombinedData.ExpandState.EXPANDED) {
                // Each category item gets the shared pool, or a fresh pool of its own when none
                // has been set yet.
                model.categories.map { category ->
                    pool?.let { SosCombinedCategoryAdapterItem(category, it) }
                        ?: SosCombinedCategoryAdapterItem(category, RecyclerView.RecycledViewPool())
                }
            } else {
                // A closed macrocategory holds no category items, so its nested list is emptied.
                emptyList()
            }
        )
    }

    init {
        setOnClickListener {
            // The event carries the bound model, so the listener learns which macrocategory was
            // clicked.
            val event = if (model.expandState == CombinedData.ExpandState.EXPANDED) {
                AdapterEvent.Deselect(model)
            } else {
                AdapterEvent.Select(model)
            }
            // Nothing is published while no view holder is set.
            viewHolder?.publishEvent(event)
        }
    }

    /**
     * Affects only category items built at later binds.
     */
    fun setSharedRecyclerViewPool(pool: RecyclerView.RecycledViewPool) {
        this.pool = pool
    }

    private companion object {
        const val DIM_ALPHA = 0.4f
    }
}
