/*
 * Parcelable model of one task iteration that flattens itself into an Android Parcel and is
 * rebuilt from one. writeToParcel writes id, sfaTaskId and successFactor, then each list as its
 * size followed by its items. Creator.createFromParcel reads the values back in exactly that
 * order. The two methods must be changed together, because a parcel carries no field names.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable

data class TelranexSfaTaskIteration(
    val id: String,
    val sfaTaskId: String,
    val successFactor: Float,
    val actionShelfAuditStatus: List<TelranexSfaActionStatus>,
    val actionShelfAuditMetricResult: List<TelranexSfaTaskActionMetricValue>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.sfaTaskId)
        parcel.writeFloat(this.successFactor)
        parcel.writeInt(this.actionShelfAuditStatus.size)
        for (item in this.actionShelfAuditStatus) {
            // Each item is read back through TelranexSfaActionStatus.CREATOR, so it must write
            // exactly what that creator reads.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.actionShelfAuditMetricResult.size)
        for (item in this.actionShelfAuditMetricResult) {
            // Metric items come after all status items, so on reading they start only once the
            // status count has been consumed.
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskIteration> {

        override fun createFromParcel(parcel: Parcel): TelranexSfaTaskIteration {
            return TelranexSfaTaskIteration(
                id = parcel.readString()!!,
                sfaTaskId = parcel.readString()!!,
                successFactor = parcel.readFloat(),
                // Each list is stored as its size followed by its items
                actionShelfAuditStatus = List(parcel.readInt()) {
                    TelranexSfaActionStatus.CREATOR.createFromParcel(parcel)
                },
                actionShelfAuditMetricResult = List(parcel.readInt()) {
                    TelranexSfaTaskActionMetricValue.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<TelranexSfaTaskIteration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaTaskIteration> = Creator()
    }
}
