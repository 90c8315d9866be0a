package com.telranex.lib3.api.data.model.visit

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.model.sfaVisit.TelranexSfaVisit

/**
 *  Object contains current SFA visit status.
 *
 *  Public properties:
 *  - [uuid] - Current SFA visit UUID
 *  - [state] - Current state
 *  - [duration] - Visit duration
 *  - [startedAt] - Visit start time
 *  - [completedAt] - Visit completion time
 *
 *  @property uuid Current SFA visit UUID.
 *  @property state Current state.
 *  @property duration Visit duration.
 *  @property startedAt Visit start time.
 *  @property completedAt Visit completion time.
 */
data class TelranexSfaVisitStatus(
    override val uuid: String,
    val state: TelranexSfaVisit.State,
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

    class Creator : Parcelable.Creator<TelranexSfaVisitStatus> {

        override fun createFromParcel(parcel: Parcel): TelranexSfaVisitStatus {
            return TelranexSfaVisitStatus(
                uuid = parcel.readString()!!,
                state = TelranexSfaVisit.State.valueOf(parcel.readString()!!),
                duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                startedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                completedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexSfaVisitStatus?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaVisitStatus> = Creator()
    }
}
