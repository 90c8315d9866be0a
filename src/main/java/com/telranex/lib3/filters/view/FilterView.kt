/*
 * A horizontal RecyclerView strip that shows filter categories as chips and hands user actions
 * back to the caller. showFilters must run first: it fills the multi-type adapter with
 * FilterAdapterItem wrappers and stores the callbacks that the event subscription set up in init
 * dispatches to. updateFilter and clear then change the currentState of the wrapped categories in
 * place and pass each changed item to the adapter's updateItem. Clear handlers are attached per
 * wrapper; each resets its chip and then forwards to the stored clear callback.
 */
package com.telranex.lib3.filters.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.DefaultMultiTypeAdapter
import com.telranex.common.adapter.multiTypeAdapter
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.lib3.R
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix

class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val filtersAdapter: DefaultMultiTypeAdapter = multiTypeAdapter()

    /**
     * These callbacks stay null until showFilters runs, so adapter events that arrive earlier are
     * dropped by the safe-call invoke.
     */
    private var onOpenFiltersScreenAction: ((FilterCategory<BaseFilterItem>) -> Unit)? = null
    private var onClearFilterAction: ((FilterCategory<BaseFilterItem>) -> Unit)? = null
    private var onFilterAvailabilityChangeStateAction:
            ((FilterCategory<FilterAvailability>) -> Unit)? = null
    private var onFilterOnlyMatrixChangeStateAction:
            ((FilterCategory<FilterOnlyMatrix>) -> Unit)? = null

    init {
        this.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        ).also {
            // Only the left and right margins are set, and both use the same converted dimension.
            val margin = dpToPx(resources.getDimension(R.dimen.space_4)).toInt()
            it.setMargins(margin, 0, margin, 0)
        }
        this.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false,
        )
        // Select opens the filters screen, SelectSecondary toggles availability and SelectThirdly
        // toggles only-matrix. Because of type erasure, each as? cast checks only that the model
        // is a FilterCategory, not its item type.
        filtersAdapter.subscribeForEvents { event ->
            if (event is AdapterEvent.Select) {
                (event.model as? FilterCategory<BaseFilterItem>)?.also {
                    onOpenFiltersScreenAction?.invoke(it)
                }
            }
            if (event is AdapterEvent.SelectSecondary) {
                (event.model as? FilterCategory<FilterAvailability>)?.also {
                    onFilterAvailabilityChangeStateAction?.invoke(it)
                }
            }
            if (event is AdapterEvent.SelectThirdly) {
                (event.model as? FilterCategory<FilterOnlyMatrix>)?.also {
                    onFilterOnlyMatrixChangeStateAction?.invoke(it)
                }
            }
        }
        this.adapter = filtersAdapter
    }

    fun showFilters(
        filters: List<FilterCategory<*>>,
        openFiltersAction: (FilterCategory<BaseFilterItem>) -> Unit,
        clearFilterAction: (FilterCategory<BaseFilterItem>) -> Unit,
        changeFilterAvailabilitySelectStateAction: ((FilterCategory<FilterAvailability>) -> Unit)? = null,
        changeFilterOnlyMatrixSelectStateAction: ((FilterCategory<FilterOnlyMatrix>) -> Unit)? = null,
    ) {
        // Clearing first means the new list replaces the old one rather than being appended to it.
        filtersAdapter.clear()
        // Each wrapper gets its clear handler before the list reaches the adapter, so chips are
        // shown with the handler already attached.
        val adapterData = filters.map { FilterAdapterItem(it) }
            .onEach { adapterItem ->
                this.setOnClearFilterAction(adapterItem)
            }
        filtersAdapter.updateDataSet(adapterData)
        // The callbacks can be stored after the data set because the init lambda and the clear
        // handlers read these fields only when an event fires.
        onOpenFiltersScreenAction = openFiltersAction
        onClearFilterAction = clearFilterAction
        onFilterAvailabilityChangeStateAction = changeFilterAvailabilitySelectStateAction
        onFilterOnlyMatrixChangeStateAction = changeFilterOnlyMatrixSelectStateAction
    }

    fun updateFilter(
        selectedFilter: FilterItem,
    ) {
        // Matches on the category key; if no wrapper matches, nothing changes, and if two share a
        // key, only the first is updated.
        filtersAdapter.readDataSet.firstOrNull {
            it is FilterAdapterItem && it.model.key == selectedFilter.category
        }?.also { it ->
            val adapterItem = it as FilterAdapterItem
            this.setSelectedState(adapterItem, selectedFilter)
            // Runs the isClearable check again and attaches the clear handler again once the state
            // has changed.
            this.setOnClearFilterAction(adapterItem)
            filtersAdapter.updateItem(it)
        }
    }

    fun clear() {
        // filterIsInstance skips adapter items of any other type.
        val filtersDataSet = filtersAdapter.readDataSet.filterIsInstance<FilterAdapterItem>()
        // Resets the chips without calling the clear callback: toggle-style keys go to
        // UnselectedNotChevron and all other keys go to Unselected.
        filtersDataSet.forEach { it ->
            it.model.currentState =
                if (listOf(
                        FilterCategory.Key.AVAILABILITY,
                        FilterCategory.Key.ONLY_MATRIX
                    ).contains(it.model.key)
                ) {
                    FilterCategory.SelectState.UnselectedNotChevron()
                } else {
                    FilterCategory.SelectState.Unselected()
                }
            filtersAdapter.updateItem(it)
        }
    }

    private fun setOnClearFilterAction(adapterItem: FilterAdapterItem) {
        // Non-clearable categories get no handler from this method.
        if (adapterItem.model.isClearable) {
            // The chip is reset and redrawn before the callback runs, so the view updates even
            // when onClearFilterAction is null.
            adapterItem.setOnClearFilterAction {
                adapterItem.model.currentState = FilterCategory.SelectState.Unselected()
                filtersAdapter.updateItem(adapterItem)
                onClearFilterAction?.invoke(it)
            }
        }
    }

    private fun setSelectedState(
        adapterItem: FilterAdapterItem,
        selectedFilter: FilterItem,
    ) {
        // For example, a BRAND item named "X" gives Selected(value = "X"), while an unlisted key
        // gives SelectedNotClearable(value = "X").
        when (selectedFilter.category) {
            FilterCategory.Key.TASK,
            FilterCategory.Key.BRAND,
            FilterCategory.Key.BRAND_OWNER,
            -> {
                adapterItem.model.currentState = FilterCategory.SelectState.Selected(
                    value = selectedFilter.item.name,
                )
            }

            // Toggle-style categories flip between selected and unselected
            FilterCategory.Key.AVAILABILITY,
            FilterCategory.Key.ONLY_MATRIX,
            -> {
                // Any state other than SelectedNotChevron, including Unselected, flips to
                // SelectedNotChevron.
                if (adapterItem.model.currentState
                    is FilterCategory.SelectState.SelectedNotChevron
                ) {
                    adapterItem.model.currentState =
                        FilterCategory.SelectState.UnselectedNotChevron()
                } else {
                    adapterItem.model.currentState =
                        FilterCategory.SelectState.SelectedNotChevron()
                }
            }

            else -> {
                adapterItem.model.currentState = FilterCategory.SelectState.SelectedNotClearable(
                    value = selectedFilter.item.name,
                )
            }
        }
    }
}
