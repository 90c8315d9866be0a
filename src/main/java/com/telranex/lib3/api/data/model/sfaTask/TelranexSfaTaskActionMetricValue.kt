/*
 * Records the planned and actual value of one metric for one action of a task, optionally tied to
 * a visit, and moves it through a Parcel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding a field means changing both. Nullable strings are written
 * directly, while nullable floats get a 0/1 presence flag before the value.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexSfaTaskActionMetricValue(
    override val uuid: String,
    val sfaTaskId: String,
    val actionId: String,
    val metricId: String,
    val metricLevel: String?,
    val matrixType: String?,
    val matrixTypeName: String?,
    val plan: Float?,
    val value: Float?,
    override val createdAt: Long,
    val sfaVisitUuid: String? = null,
) : TelranexEntity, Parcelable {

    /**
     * The first four fields use readString()!!, so a parcel that carries null in any of them
     * throws NullPointerException while being read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readLong(),
        parcel.readString(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(sfaTaskId)
        parcel.writeString(actionId)
        parcel.writeString(metricId)
        parcel.writeString(metricLevel)
        parcel.writeString(matrixType)
        parcel.writeString(matrixTypeName)
        // The flag is needed because writeFloat takes a primitive with no null form, and without
        // it the reader could not tell null from 0f.
        if (plan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(plan)
        }
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
        parcel.writeLong(createdAt)
        // This is written last to match the constructor's final readString, which may return null.
        parcel.writeString(sfaVisitUuid)
    }

    companion object CREATOR : Parcelable.Creator<TelranexSfaTaskActionMetricValue> {
        override fun createFromParcel(parcel: Parcel): TelranexSfaTaskActionMetricValue {
            return TelranexSfaTaskActionMetricValue(parcel)
        }

        override fun newArray(size: Int): Array<TelranexSfaTaskActionMetricValue?> {
            return arrayOfNulls(size)
        }
    }
}
