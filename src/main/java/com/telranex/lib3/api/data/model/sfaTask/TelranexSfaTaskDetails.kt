/*
 * Carries one task's question statuses, shelf audit statuses and shelf audit metric values across
 * Android Parcel boundaries. writeToParcel and Creator.createFromParcel must walk the fields in
 * the same order. That order is the task id, then each of the three lists as a count followed by
 * that many elements. Each element is parcelled by its own type, through its writeToParcel and its
 * CREATOR.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable

data class TelranexSfaTaskDetails(
    val sfaTaskId: String,
    val actionQuestionsStatus: List<TelranexSfaActionStatus>,
    val actionShelfAuditStatus: List<TelranexSfaActionStatus>,
    val actionShelfAuditMetricResult: List<TelranexSfaTaskActionMetricValue>,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel data carries no field names, so any change to the order or types written here must be
     * mirrored in Creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.sfaTaskId)
        // The count comes before the elements so the reader knows how many to read; for example,
        // two statuses write 2 and then two status records.
        dest.writeInt(this.actionQuestionsStatus.size)
        this.actionQuestionsStatus.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(this.actionShelfAuditStatus.size)
        this.actionShelfAuditStatus.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(this.actionShelfAuditMetricResult.size)
        this.actionShelfAuditMetricResult.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskDetails> {
        override fun createFromParcel(source: Parcel): TelranexSfaTaskDetails {
            val sfaTaskId = source.readString()
            // sz is reused for all three lists, and each count is read just before its own
            // elements; an empty list reads 0 and skips its loop.
            var sz = source.readInt()
            val actionQuestionsStatus = ArrayList<TelranexSfaActionStatus>(sz)
            for (i in 0 until sz) {
                actionQuestionsStatus.add(TelranexSfaActionStatus.CREATOR.createFromParcel(source))
            }
            sz = source.readInt()
            val actionShelfAuditStatus = ArrayList<TelranexSfaActionStatus>(sz)
            for (i in 0 until sz) {
                actionShelfAuditStatus.add(TelranexSfaActionStatus.CREATOR.createFromParcel(source))
            }

            sz = source.readInt()
            val actionShelfAuditMetricResult = ArrayList<TelranexSfaTaskActionMetricValue>(sz)
            for (i in 0 until sz) {
                actionShelfAuditMetricResult.add(TelranexSfaTaskActionMetricValue.CREATOR.createFromParcel(source))
            }

            // sfaTaskId is asserted non-null, so a parcel holding a null string in that position
            // throws NullPointerException here.
            return TelranexSfaTaskDetails(
                sfaTaskId!!,
                actionQuestionsStatus,
                actionShelfAuditStatus,
                actionShelfAuditMetricResult,
            )
        }

        override fun newArray(size: Int): Array<TelranexSfaTaskDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
