package com.telranex.lib3.ui.scene.reportfilters.android.dto

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.model.product.TelranexMatrixType

/**
 * What a report shows: the visit (its date), the store, and optionally one matrix and one task.
 */
data class SummaryReportFilters(
    val byVisitUuid: String,
    val byStoreUuid: String,
    val byMatrix: TelranexMatrixType? = null,
    val byTask: TaskFilterItem? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The two uuids, then the matrix, then the task: createFromParcel reads them in exactly this
     * order, so both sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(byVisitUuid)
        parcel.writeString(byStoreUuid)
        parcel.writeParcelable(byMatrix, flags)
        parcel.writeParcelable(byTask, flags)
    }

    companion object CREATOR : Parcelable.Creator<SummaryReportFilters> {
        /**
         * The uuids are non-null fields, so their strings are asserted non-null. The class loaders
         * let readParcelable rebuild TelranexMatrixType and TaskFilterItem.
         */
        override fun createFromParcel(parcel: Parcel): SummaryReportFilters = SummaryReportFilters(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(TelranexMatrixType::class.java.classLoader),
            parcel.readParcelable(TaskFilterItem::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<SummaryReportFilters?> = arrayOfNulls(size)
    }
}
