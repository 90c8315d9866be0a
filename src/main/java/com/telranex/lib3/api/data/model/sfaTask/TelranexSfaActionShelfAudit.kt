/*
 * Holds a shelf audit action with its ids, creation time and list of target metrics, and moves it
 * through a Parcel. The Parcel constructor must read fields in the same order writeToParcel writes
 * them: uuid, id, a metric count followed by each metric, then createdAt.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexSfaActionShelfAudit(
    override val uuid: String,
    val id: String,
    val targetMetrics: List<TelranexSfaTaskTargetMetrics>,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<TelranexSfaTaskTargetMetrics>().apply {
            // Reads the count that writeToParcel wrote and then builds that many metrics in
            // sequence, so a count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                add(TelranexSfaTaskTargetMetrics.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeInt(targetMetrics.size)
        // Each metric writes itself inline with no separator, so its layout must match what its
        // CREATOR reads back in the constructor.
        targetMetrics.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexSfaActionShelfAudit> {
        override fun createFromParcel(parcel: Parcel): TelranexSfaActionShelfAudit {
            return TelranexSfaActionShelfAudit(parcel)
        }

        override fun newArray(size: Int): Array<TelranexSfaActionShelfAudit?> {
            return arrayOfNulls(size)
        }
    }
}
