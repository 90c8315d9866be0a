/*
 * Defines the contract of a report filter screen: the view and presenter interfaces, the argument
 * passed into the screen, and its display modes. The presenter reacts to search input, prepare,
 * refresh and apply events, and responds by calling the view's show methods. Argument carries a
 * filter category, the selected id, a flag and an apply callback through a Parcel. ScreenMode
 * bundles the visibility flags that the view receives in showViews.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterItem
import java.io.Serializable

object ReportFiltersContract {

    interface View : Mvp.View<Mvp.Router> {

        fun showFilters(filters: List<FilterItem>)

        fun showFoundFiltersBySearchInput(filters: List<FilterItem>, input: String)

        fun showViewsIfFiltersFound(isShow: Boolean)

        fun showHeader(text: Int)

        fun showViews(mode: ScreenMode)

        fun showCheckedFilter(selectedFilterId: String)

    }

    interface Presenter : Mvp.Presenter<View> {

        fun onApplyButtonClick(selectFilter: FilterItem)

        fun onFindInputSearchFilters(input: String)

        fun onPrepareFilters()

        fun onRefreshFilters(selectFilter: FilterItem)
    }

    /**
     * Writing this to a Parcel casts onApplyAction to Serializable, so the lambda must be
     * Serializable at runtime or writeToParcel throws ClassCastException.
     */
    data class Argument(
        val filters: FilterCategory<BaseFilterItem>,
        val selectedFilterId: String,
        val isSourcePalomna: Boolean,
        val onApplyAction: (FilterItem) -> Unit,
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
         * makes the parcel misread. The readString result is asserted non-null because
         * selectedFilterId is non-null when written.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            parcel.readParcelable<Parcelable>(Argument::class.java.classLoader) as FilterCategory<BaseFilterItem>,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readSerializable() as ((FilterItem) -> Unit)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeParcelable(filters as Parcelable, flags)
            writeString(selectedFilterId)
            // The flag is stored as 1 or 0, and the parcel constructor maps any nonzero value back
            // to true.
            writeInt(if (isSourcePalomna) 1 else 0)
            writeSerializable(onApplyAction as Serializable)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
             * machinery looks for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Argument> = object : Parcelable.Creator<Argument> {
                override fun createFromParcel(parcel: Parcel): Argument {
                    return Argument(parcel)
                }

                override fun newArray(size: Int): Array<Argument?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The subclasses differ only in their default flags. NoFilters shows only the placeholder,
     * FewFilters only the list, and ManyFilters the list plus the search field. All three hide the
     * apply button by default.
     */
    sealed class ScreenMode {
        abstract val isShowSearchField : Boolean
        abstract val isShowEmptyPlaceholder: Boolean
        abstract val isShowFilters: Boolean
        abstract val isShowApplyButton: Boolean

        data class NoFilters(
            override val isShowSearchField : Boolean = false,
            override val isShowEmptyPlaceholder: Boolean = true,
            override val isShowFilters: Boolean = false,
            override val isShowApplyButton: Boolean = false,
        ) : ScreenMode()

        data class FewFilters(
            override val isShowSearchField : Boolean = false,
            override val isShowEmptyPlaceholder: Boolean = false,
            override val isShowFilters: Boolean = true,
            override val isShowApplyButton: Boolean = false,
        ) : ScreenMode()

        data class ManyFilters(
            override val isShowSearchField : Boolean = true,
            override val isShowEmptyPlaceholder: Boolean = false,
            override val isShowFilters: Boolean = true,
            override val isShowApplyButton: Boolean = false,
        ) : ScreenMode()
    }
}
