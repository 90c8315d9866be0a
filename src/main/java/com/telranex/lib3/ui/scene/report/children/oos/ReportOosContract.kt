/*
 * Defines the contract for an out-of-stock report screen in a Model-View-Presenter setup: the
 * View, Router and Presenter interfaces, the parcelable launch Argument, and the models the view
 * draws. Products reach the view as a tree of OosCategory, then OosBrand, then OosProduct, sent
 * through showProducts or updateProducts. Expansion, selection and miss-reason state live in
 * mutable fields on those models and on OosSelectHeader, so the presenter and view work on the
 * same instances. Argument's write order and read order must match.
 */
package com.telranex.lib3.ui.scene.report.children.oos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.telranex.common.mvp.Mvp
import com.telranex.common.router.launch.launcher.Destination
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.missreason.TelranexMissReasonWithComment
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterItem
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.scene.missreason.MissReasonsContract
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.OnSelectMatrixFilterListener
import com.telranex.lib3.ui.scene.report.reportsviewer.android.view.ProductsSelectionListener
import com.telranex.lib3.ui.scene.reportfilters.android.contract.FilterableReportHost
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract

object ReportOosContract {

    /**
     * Each entry carries an explicit index that is separate from its ordinal, so reordering the
     * entries does not change the index values.
     */
    enum class ShowingType(val index: Int) {
        NOT_TAGGED_PRODUCTS(0),
        TAGGED_PRODUCTS(1),
    }

    interface View : Mvp.View<Router> {
        fun updateReportHeaderValues(filterMatrix: FilterMatrix)
        fun refreshTabs(noReasonProductsCount: Int, taggedProductsCount: Int)
        fun enableSelectors(isEnabled: Boolean)
        fun showMatrixAssortmentButton(matrixType: String)
        fun showProducts(products: List<OosCategory>)
        fun updateProducts(categories: List<OosCategory>)
        fun setProductsSelectionListener(productsSelectionListener: ProductsSelectionListener?)
        fun setSelectFilterMatrixListener(onSelectMatrixFilterListener: OnSelectMatrixFilterListener?)
        fun showFilters(filters: List<FilterCategory<*>>)
        fun showUpdatedFilters(updatedFilter: FilterItem)
        fun clearProductsSelection()
        fun showOosProductsWithSelector(showingProducts: List<OosProduct>)
        fun productsSelectionChanged(isProductsSelected: Boolean)
        fun clickMissReasonButton()
    }

    interface Router : Mvp.Router {
        /**
         * The selected item comes back through the onSelectFilter callback, not as a return value;
         * preSelectedFilterItemId marks the item already chosen in that category.
         */
        fun navigateToFilterScreen(
            filterCategory: FilterCategory<BaseFilterItem>,
            preSelectedFilterItemId: String,
            isNavigateFromPalomna: Boolean,
            onSelectFilter: (selectedFilter: FilterItem) -> Unit,
        )

        /**
         * The result is nullable, so callers must handle a missing Destination before reading a
         * TelranexMissReasonWithComment from it.
         */
        fun navigateToSelectMissReason(request: MissReasonsContract.Request): Destination<TelranexMissReasonWithComment>?
        fun navigateToSkuViewer(request: SkuViewerContract.Request.ByProductsList)
    }

    interface Presenter : Mvp.Presenter<View>, FilterableReportHost {
        fun onLoadOosProducts()
        fun onLoadOosProductsAfterFilterClear(filter: FilterCategory<BaseFilterItem>)
        fun onNavigateToFilterScreen(filter: FilterCategory<BaseFilterItem>)
        fun onSwitchShowingType()
        fun onLoadDefaultFilters()
        fun onNavigateToSkuViewer(productId: String)
        fun onNavigateToMissReason(productId: String)
        /**
         * Unlike the overload above, this overload takes no product id.
         */
        fun onNavigateToMissReason()
        /**
         * Takes the category tree together with the header whose selector state is shown alongside
         * it.
         */
        fun onShowOosProductsWithSelector(products: List<OosCategory>, oosSelectHeader: OosSelectHeader)
        fun onDeselectProduct(oosProduct: OosProduct)
        fun onSelectProduct(oosProduct: OosProduct)
        fun onSelectProducts(products: List<OosProduct>)
        fun onDeselectProducts()
    }

    /**
     * Carries the report filters and the isSourcePalomna flag into the screen, packed through
     * Parcel by hand rather than by a generated implementation.
     */
    data class Argument(
        val filters: SummaryReportFilters,
        val isSourcePalomna: Boolean,
    ) : Parcelable {

        /**
         * Returns 0 because nothing written here needs special parcel handling.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Filters are written first, then the flag as 1 or 0; createFromParcel must read in this
         * same order or the fields shift.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            filters.writeToParcel(out, flags)
            out.writeInt(if (isSourcePalomna) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Argument> {
            /**
             * Reads the filters through their own CREATOR, then the int; any nonzero value becomes
             * true, so a written 1 gives isSourcePalomna = true.
             */
            override fun createFromParcel(parcel: Parcel): Argument {
                return Argument(
                    SummaryReportFilters.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Argument?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isExpanded is a constructor var, so it takes part in equals and hashCode; toggling it
     * changes whether two categories compare equal.
     */
    data class OosCategory(
        val name: CharSequence,
        val skuCount: Int,
        val brands: List<OosBrand>,
        var isExpanded: Boolean = false,
    )

    data class OosBrand(
        val name: CharSequence,
        val products: List<OosProduct>,
        var isExpanded: Boolean = false,
    )

    /**
     * missReason starts as null and checkedState starts Unchecked; both are mutable, and as
     * constructor vars they take part in equality like isExpanded above.
     */
    data class OosProduct(
        val id: String,
        val name: CharSequence,
        var missReason: String? = null,
        val miniatureUrl: String?,
        val facings: Float,
        var isShowSelector: Boolean = false,
        var checkedState: State = State.Unchecked(),
        @StringRes val facingTitleRes: Int,
        val isHistorical: Boolean,
    ) {
        /**
         * Pairs a check icon with a boolean. Checked and Unchecked are plain classes, so two
         * instances are equal only if they are the same object; test isCheck or the type instead.
         */
        sealed class State(open val checkIcon: Int, open val isCheck: Boolean) {
            class Checked(
                override val checkIcon: Int = com.telranex.lib3.styling.R.drawable.ats_ic_selector_rectangle_select,
                override val isCheck: Boolean = true,
            ) : State(checkIcon, isCheck)

            class Unchecked(
                override val checkIcon: Int = com.telranex.lib3.styling.R.drawable.ats_ic_selector_rectangle_unselect,
                override val isCheck: Boolean = false,
            ) : State(checkIcon, isCheck)
        }
    }

    /**
     * state is a var so the header can move between its states as the selection changes, while
     * categoryName stays fixed.
     */
    data class OosSelectHeader(
        var state: State,
        val categoryName: CharSequence,
    ) {
        /**
         * Each state supplies a text resource, an optional icon, and flags for whether the
         * selector is visible and enabled.
         */
        sealed class State(
            @StringRes open val text: Int,
            @DrawableRes open val checkIcon: Int?,
            open val isVisibleSelector: Boolean,
            open val isEnableSelector: Boolean,
        ) {
            /**
             * The only state with no icon and a hidden selector; isEnableSelector can still be
             * overridden, as init does.
             */
            class NotActive(
                @StringRes override val text: Int = R.string.at_report_oos_miss_select,
                override val checkIcon: Int? = null,
                override val isVisibleSelector: Boolean = false,
                override val isEnableSelector: Boolean = true,
            ) : State(text, checkIcon, isVisibleSelector, isEnableSelector)

            /**
             * Shows an unselected icon with the plain select text, with the selector visible.
             */
            class Ready(
                @StringRes override val text: Int = R.string.at_report_oos_miss_select,
                @DrawableRes override val checkIcon: Int = com.telranex.lib3.styling.R.drawable.ats_ic_selector_rectangle_unselect,
                override val isVisibleSelector: Boolean = true,
                override val isEnableSelector: Boolean = true,
            ) : State(text, checkIcon, isVisibleSelector, isEnableSelector)

            /**
             * Stores the selected count next to a counter text resource, for example count = 3 for
             * three chosen products.
             */
            class AnySelect(
                val count: Int,
                @StringRes override val text: Int = R.string.at_report_oos_miss_select_counter,
                @DrawableRes override val checkIcon: Int = com.telranex.lib3.styling.R.drawable.ats_ic_selector_rectangle_unselect,
                override val isVisibleSelector: Boolean = true,
                override val isEnableSelector: Boolean = true,
            ) : State(text, checkIcon, isVisibleSelector, isEnableSelector)

            /**
             * Swaps to deselect-all text and the deselect icon.
             */
            class AllSelect(
                @StringRes override val text: Int = R.string.at_report_oos_miss_deselect_all,
                @DrawableRes override val checkIcon: Int = com.telranex.lib3.styling.R.drawable.ats_ic_selector_rectangle_deselect,
                override val isVisibleSelector: Boolean = true,
                override val isEnableSelector: Boolean = true,
            ) : State(text, checkIcon, isVisibleSelector, isEnableSelector)
        }

        companion object {
            /**
             * Always starts in NotActive and passes on only the enable flag; for example,
             * init(name, false) gives a hidden, disabled selector showing the select text.
             */
            fun init(categoryName: CharSequence, isEnableSelector: Boolean): OosSelectHeader {
                return OosSelectHeader(
                    state = State.NotActive(isEnableSelector = isEnableSelector),
                    categoryName = categoryName,
                )
            }
        }
    }
}
