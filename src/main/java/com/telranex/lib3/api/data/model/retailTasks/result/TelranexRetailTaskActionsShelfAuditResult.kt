/*
 * Writes a shelf audit result to a Parcel, with each nullable timestamp encoded as an int flag
 * followed by the long only when the flag is 1. The reader consumes flags and values in the same
 * order, so a field added to one method must be added to the other in the same place.
 */
package com.telranex.lib3.api.data.model.retailTasks.result

import android.os.Parcel
import android.os.Parcelable

public data class TelranexRetailTaskActionsShelfAuditResult(
    val id: String,
    val startedAt: Long?,
    val finishedAt: Long?,
    val visitId: String,
) : Parcelable {
    public override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Example: a null startedAt writes just int 0, while startedAt 1000 writes int 1 and then
        // long 1000.
        if (startedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startedAt)
        }
        if (finishedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(finishedAt)
        }
        // visitId's position in the stream shifts with how many timestamps were present.
        out.writeString(visitId)
    }

    public companion object CREATOR : Parcelable.Creator<TelranexRetailTaskActionsShelfAuditResult> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskActionsShelfAuditResult {
            return TelranexRetailTaskActionsShelfAuditResult(
                id = parcel.readString()!!,
                startedAt = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                finishedAt = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                visitId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskActionsShelfAuditResult?> {
            return arrayOfNulls(size)
        }
    }
}
