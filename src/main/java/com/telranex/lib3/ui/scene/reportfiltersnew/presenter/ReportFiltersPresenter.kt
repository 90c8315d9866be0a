/*
 * Drives a screen that lists one category of report filters. On attach it reads the screen
 * Argument from the presenter data and shows the title. It then picks one of eight prepare use
 * cases by the category key, passing values from the argument map. Loaded items are wrapped
 * unchecked into the shared filters list, and search, selection and apply all work from that list.
 * Apply hands a copy of the chosen item to the argument's callback and navigates back.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.common.messenger.message
import com.telranex.lib3.filters.filter.category.FilterCategory.ArgumentKey
import com.telranex.lib3.filters.filter.category.FilterCategory.Key
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.ui.scene.reportfiltersnew.ReportFiltersContract.Argument
import com.telranex.lib3.ui.scene.reportfiltersnew.ReportFiltersContract.Presenter
import com.telranex.lib3.ui.scene.reportfiltersnew.ReportFiltersContract.ScreenMode
import com.telranex.lib3.ui.scene.reportfiltersnew.ReportFiltersContract.View
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportAvailabilityFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportBrandFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportBrandOwnerFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportDateFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportMatrixFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportOnlyMatrixFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportStoreFilterUseCase
import com.telranex.lib3.ui.scene.reportfiltersnew.usecase.PrepareReportTaskFilterUseCase
import javax.inject.Inject

class ReportFiltersPresenter @Inject constructor(
	private val availabilityFilterUseCase: PrepareReportAvailabilityFilterUseCase,
	private val brandFilterUseCase: PrepareReportBrandFilterUseCase,
	private val brandOwnerFilterUseCase: PrepareReportBrandOwnerFilterUseCase,
	private val dateFilterUseCase: PrepareReportDateFilterUseCase,
	private val matrixFilterUseCase: PrepareReportMatrixFilterUseCase,
	private val storeFilterUseCase: PrepareReportStoreFilterUseCase,
	private val taskFilterUseCase: PrepareReportTaskFilterUseCase,
	private val onlyMatrixFilterUseCase: PrepareReportOnlyMatrixFilterUseCase,
) : AbstractPresenter<View>(), Presenter {

	/**
	 * Only onPrepareFilters fills this list, by appending. onRefreshFilters changes the checked
	 * state of these same objects in place.
	 */
	private val filters: MutableList<FilterItem> = mutableListOf()
	private var filterArguments: Map<ArgumentKey, String?> = emptyMap()

	/**
	 * Set only in onAttach, so any callback that runs before attach throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var params: Argument
		private set

	override fun onAttach(view: View, data: PresenterData?) {
		super.onAttach(view, data)

		// The screen argument is stored under the Argument class name
		requireNotNull(data) { "This PresenterData is null" }
		val key = Argument::class.java.name
		// A bundle-backed data object is read with getParcelable. Any other PresenterData is
		// looked up by the same key and cast.
		val parcelable: Parcelable? = if (data is BundlePresenterData) {
			data.bundle.getParcelable(key)
		} else {
			data.get(key) as Parcelable?
		}
		// A missing entry fails with a message naming the key. A parcelable that is not an
		// Argument throws ClassCastException.
		params = requireNotNull(parcelable) { "No $key in $data" } as Argument
		filterArguments = params.filters.arguments

		with(view) {
			showHeader(params.filters.title)
		}

		// Must run after params is assigned, because every branch reads it.
		onPrepareFilters()
	}

	override fun onPrepareFilters() {
		val arguments = params.filters.arguments
		// This when is used as an expression, so it must cover every Key. A new key needs its own
		// branch before execute can be called on the result. Argument keys that are absent reach
		// the use case as null.
		when (params.filters.key) {
			Key.DATE -> dateFilterUseCase.build(
				PrepareReportDateFilterUseCase.Param(
					params.filters.arguments[ArgumentKey.STORE_UUID],
					params.isSourcePalomna,
				),
			)

			Key.STORE -> storeFilterUseCase.build(null)

			Key.BRAND -> brandFilterUseCase.build(
				PrepareReportBrandFilterUseCase.Param(
					arguments[ArgumentKey.METRIC_TYPE],
					arguments[ArgumentKey.VISIT_UUID],
					arguments[ArgumentKey.MATRIX_CODE],
					params.isSourcePalomna,
				),
			)

			Key.MATRIX -> matrixFilterUseCase.build(
				PrepareReportMatrixFilterUseCase.Param(
					arguments[ArgumentKey.METRIC_TYPE],
					arguments[ArgumentKey.VISIT_UUID],
					params.isSourcePalomna,
				),
			)

			Key.AVAILABILITY -> availabilityFilterUseCase.build(
				PrepareReportAvailabilityFilterUseCase.Param(
					params.filters.arguments[ArgumentKey.VISIT_UUID],
				),
			)

			Key.BRAND_OWNER -> brandOwnerFilterUseCase.build(
				PrepareReportBrandOwnerFilterUseCase.Param(
					arguments[ArgumentKey.METRIC_TYPE],
					arguments[ArgumentKey.VISIT_UUID],
					arguments[ArgumentKey.MATRIX_CODE],
					params.isSourcePalomna,
				),
			)

			Key.ONLY_MATRIX -> onlyMatrixFilterUseCase.build(
				PrepareReportOnlyMatrixFilterUseCase.Param(
					params.filters.arguments[ArgumentKey.VISIT_UUID],
				),
			)

			Key.TASK -> taskFilterUseCase.build(
				PrepareReportTaskFilterUseCase.Param(
					arguments[ArgumentKey.VISIT_UUID],
					arguments[ArgumentKey.MATRIX_CODE],
					arguments[ArgumentKey.METRIC_TYPE],
					params.isSourcePalomna,
				),
			)
		}.execute(
			{
				// Each result is cast to BaseFilterItem, so any other type throws here. Every item
				// starts unchecked.
				filters.addAll(it.map { item -> FilterItem(item as BaseFilterItem, false) })

				toShow(filters)

				// Marks the preselected id only after the list has been shown.
				view.showCheckedFilter(params.selectedFilterId)
			},
			{
				// Load failures are only reported as a message, and the message's own callbacks do
				// nothing.
				view.messenger.message(TelranexMessage.Failure(it.message)).execute({}, {})
			},
		)
	}

	override fun onRefreshFilters(selectFilter: FilterItem) {
		// Unchecks every item except the selected one, then redisplays the full list, not a search
		// result.
		view.showFilters(onSelectMap(filters, selectFilter))
	}

	override fun onApplyButtonClick(selectFilter: FilterItem) {
		with(view) {
			// The callback gets a new FilterItem built from the selected one's fields, not the
			// list instance.
			params.onApplyAction(
				FilterItem(selectFilter.item, selectFilter.isChecked, selectFilter.category)
			)

			router.navigateBack()
		}
	}

	override fun onFindInputSearchFilters(input: String) {
		// Case-insensitive substring match. Empty input matches every item.
		val list = filters.filter { item -> item.item.name.contains(input, true) }

		with(view) {
			showFilters(list)
			// The argument is true when nothing matched.
			showViewsIfFiltersFound(list.isEmpty())
		}
	}

	private fun toShow(items: List<FilterItem>) {
		with(view) {
			when {
				items.isEmpty() -> showViews(ScreenMode.NoFilters())
				// For example, 12 items gives FewFilters and 13 gives ManyFilters.
				items.size <= 12 -> {
					showViews(ScreenMode.FewFilters())
					showFilters(filters)
				}

				else -> {
					showViews(ScreenMode.ManyFilters())
					showFilters(filters)
				}
			}
		}
	}

	private fun onSelectMap(items: List<FilterItem>, selectedItem: FilterItem): List<FilterItem> {
		items.forEach { item ->
			item.isChecked = item == selectedItem
		}

		return items
	}

}
