package com.telranex.lib3.api.data.model.visit

import android.os.Parcel
import android.os.Parcelable

/**
 *  Object contains current visit status.
 *
 *  Public properties:
 *  - [uuid] - Current visit UUID
 *  - [state] - Current state
 *  - [duration] - Visit duration
 *  - [startedAt] - Visit start time
 *  - [completedAt] - Visit completion time
 *
 *  @property uuid Current visit UUID.
 *  @property state Current state.
 *  @property duration Visit duration.
 *  @property startedAt Visit start time.
 *  @property completedAt Visit completion time.
 */
data class TelranexVisitStatus(
    override val uuid: String,
    val state: TelranexVisit.State,
    override val duration: Long? = null,
    override val startedAt: Long? = null,
    override val completedAt: Long? = null,
) : Parcelable, TelranexDefaultVisitStatus {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel format. createFromParcel reads uuid, the state name, then
     * three flag-prefixed longs in exactly this order. Reordering either side shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // State is written by enum name. If a constant is renamed, valueOf throws on a parcel that
        // still carries the old name.
        parcel.writeString(state.name)
        // Parcel has no nullable long, so each optional value is an int flag (0 = null, 1 =
        // present), followed by the long only when present.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        }
        if (startedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startedAt)
        }
        if (completedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(completedAt)
        }
    }

    class Creator : Parcelable.Creator<TelranexVisitStatus> {

        override fun createFromParcel(parcel: Parcel): TelranexVisitStatus {
            return TelranexVisitStatus(
                uuid = parcel.readString()!!,
                state = TelranexVisit.State.valueOf(parcel.readString()!!),
                duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                startedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                completedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexVisitStatus?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexVisitStatus> = Creator()
    }
}
