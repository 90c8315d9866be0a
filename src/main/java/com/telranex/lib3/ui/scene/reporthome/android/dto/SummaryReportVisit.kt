/*
 * Carries the visit and store identifiers, plus an optional task pair, between Android components
 * as a hand-written Parcelable. The writer and the Creator must use the same field order: two
 * strings, then one serializable value.
 */
package com.telranex.lib3.ui.scene.reporthome.android.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class SummaryReportVisit(
    val visitUuid: String,
    val storeUuid: String,
    val task: Pair<String, String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(visitUuid)
        parcel.writeString(storeUuid)
        // Kotlin's Pair implements Serializable, so the cast succeeds for any non-null task, and
        // null is written as a null serializable.
        parcel.writeSerializable(task as Serializable?)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<SummaryReportVisit> {
        override fun createFromParcel(parcel: Parcel): SummaryReportVisit {
            // The reads mirror the write order in writeToParcel, and the two assertions expect
            // non-null strings, which holds for parcels written by this class.
            val visitId = parcel.readString()!!
            val storeId = parcel.readString()!!
            // The cast is unchecked, so the element types of the pair are not verified when it is
            // read back.
            val ta = parcel.readSerializable() as Pair<String, String>?
            return SummaryReportVisit(visitId, storeId, ta)
        }

        override fun newArray(size: Int): Array<SummaryReportVisit?> {
            return arrayOfNulls(size)
        }
    }

}
