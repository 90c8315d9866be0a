/*
 * Parcels one metric's plan and actual values along with its id, name and type. The type is
 * written as the enum constant's name and turned back by valueOf, so the reading side needs a
 * TelranexSfaMetricType constant with exactly that name.
 */
package com.telranex.lib3.api.data.model.retailTasks.result

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics

public data class TelranexRetailTaskMetricResult(
    val id: String,
    val type: TelranexRetailTaskTargetMetrics.TelranexSfaMetricType,
    val name: String,
    val plan: Float,
    val actual: Float,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Writing the name rather than the ordinal keeps reading independent of the constants'
        // order in the enum.
        out.writeString(type.name)
        out.writeString(name)
        // plan and actual go out as raw floats, so values such as NaN or infinity come back
        // unchanged.
        out.writeFloat(plan)
        out.writeFloat(actual)
    }

    public companion object CREATOR : Parcelable.Creator<TelranexRetailTaskMetricResult> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskMetricResult {
            // valueOf throws IllegalArgumentException when the read name matches no constant of
            // TelranexSfaMetricType.
            return TelranexRetailTaskMetricResult(
                id = parcel.readString()!!,
                type = TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                plan = parcel.readFloat(),
                actual = parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskMetricResult?> {
            return arrayOfNulls(size)
        }
    }
}
