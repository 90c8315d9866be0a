/*
 * Holds the outcome of one shelf audit action of an SFA task and packs it into an Android Parcel
 * for transfer between components. writeToParcel writes six strings, then three optional
 * timestamps and an optional status. The Parcel constructor reads them back in that same order,
 * and CREATOR builds new instances through it. If a field is added or reordered, both methods must
 * be changed together.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus

data class TelranexSfaTaskActionShelfAuditResult(
    val uuid: String,
    val id: String,
    val visitId: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val resultUuid: String,
    val startedAt: Long?,
    val finishedAt: Long?,
    val createdAt: Long?,
    val status: TelranexSfaActionStatus.Status?,
) : Parcelable {

    /**
     * Each nullable field is read as an int marker first: 0 gives null, and any other value means
     * a long or a name follows.
     */
    constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        id = parcel.readString()!!,
        visitId = parcel.readString()!!,
        sfaTaskId = parcel.readString()!!,
        sfaTaskActionId = parcel.readString()!!,
        resultUuid = parcel.readString()!!,
        startedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
        finishedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
        createdAt = if (parcel.readInt() == 0) null else parcel.readLong(),
        status = if (parcel.readInt() == 0) null else TelranexSfaActionStatus.Status.valueOf(parcel.readString()!!),
    )

    /**
     * Each optional value gets a marker before its data. For example, startedAt = null writes only
     * int 0, while startedAt = 5 writes int 1 and then long 5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(visitId)
        parcel.writeString(sfaTaskId)
        parcel.writeString(sfaTaskActionId)
        parcel.writeString(resultUuid)
        if (startedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startedAt)
        }
        if (finishedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(finishedAt)
        }
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status is stored by name, so renaming a Status constant makes parcels written
            // under the old name fail in valueOf.
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelranexSfaTaskActionShelfAuditResult> {
        override fun createFromParcel(parcel: Parcel) = TelranexSfaTaskActionShelfAuditResult(parcel)

        /**
         * The array comes back filled with nulls, as Parcelable.Creator requires. The platform
         * fills it in later.
         */
        override fun newArray(size: Int): Array<TelranexSfaTaskActionShelfAuditResult?> {
            return arrayOfNulls(size)
        }
    }
}
