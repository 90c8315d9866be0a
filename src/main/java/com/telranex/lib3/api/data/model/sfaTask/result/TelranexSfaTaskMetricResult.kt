/*
 * Carries one planned-versus-actual metric of a shelf audit through Android Parcels. writeToParcel
 * emits nine values in a fixed order and Creator.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics

data class TelranexSfaTaskMetricResult(
    val uuid: String,
    val id: String,
    val sfaTaskId: String,
    val shelfAuditResultUuid: String,
    val type: TelranexRetailTaskTargetMetrics.TelranexSfaMetricType,
    val name: String,
    val plan: Float,
    val actual: Float,
    val createdAt: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(id)
            writeString(sfaTaskId)
            writeString(shelfAuditResultUuid)
            // The enum travels as its constant name; the reader rebuilds it with valueOf, which
            // throws IllegalArgumentException if the name is not a TelranexSfaMetricType constant.
            writeString(type.name)
            writeString(name)
            // plan and actual are written as raw floats, so NaN or negative values pass through
            // unchanged.
            writeFloat(plan)
            writeFloat(actual)
            writeLong(createdAt)
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskMetricResult> {
        /**
         * Reads by position: four ids, then type name, name, plan, actual and createdAt; any null
         * string throws on the force-unwrap.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TelranexSfaTaskMetricResult(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.valueOf(readString()!!),
                readString()!!,
                readFloat(),
                readFloat(),
                readLong(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TelranexSfaTaskMetricResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaTaskMetricResult> = Creator()
    }
}
