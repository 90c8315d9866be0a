/*
 * Holds one store visit with optional start, completion, resume and duration times, an open or
 * closed state and a creation time, and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order, so the two must change together. The State enum maps integer codes to constants
 * through forCode, but the parcel carries the constant's name instead.
 */
package com.telranex.lib3.api.data.model.sfaVisit

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexIdEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexSfaVisit(
    override val uuid: String,
    override val telranexId: String,
    val externalId: String?,
    val storeUuid: String,
    var startedAt: Long?,
    var completedAt: Long?,
    val resumedAt: Long?,
    val duration: Long?,
    val state: State,
    val routeNumber: String?,
    override val createdAt: Long,
    val isCreatedOnServer: Boolean,
) : TelranexIdEntity, Parcelable {

    enum class State(val code: Int) {
        OPEN(0),
        CLOSED(1),
        ;

        companion object {
            /**
             * Searches the constants by code: 1 gives CLOSED, while 2 matches nothing and throws
             * DataInconsistencyException with up to six frames of the current stack, joined by
             * newlines.
             */
            fun forCode(code: Int): State {
                val state = values().find { it.code == code }
                if (state != null) {
                    return state
                }
                // Attach the top of the current stack to the error message
                val stackTop = Thread.currentThread()
                    .stackTrace
                    .take(6)
                    .joinToString("\n") { it.toString() }
                throw DataInconsistencyException("No TelranexVisit.State for code $code at\n $stackTop")
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(uuid)
            writeString(telranexId)
            writeString(externalId)
            writeString(storeUuid)
            // Presence flag: 0 means null and no long follows, while 1 is followed by the value,
            // which createFromParcel reads with the same test.
            if (startedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startedAt!!)
            }
            if (completedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(completedAt!!)
            }
            if (resumedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(resumedAt!!)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(duration!!)
            }
            // Written by name, so Creator uses valueOf, and renaming a constant breaks reading
            // parcels written under the old name.
            writeString(state.name)
            writeString(routeNumber)
            writeLong(createdAt)
            writeInt(if (isCreatedOnServer) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TelranexSfaVisit> {
        /**
         * Reads in exactly the write order. uuid, telranexId, storeUuid and the state name must
         * have been written non-null, or the !! throws.
         */
        override fun createFromParcel(source: Parcel): TelranexSfaVisit = TelranexSfaVisit(
            uuid = source.readString()!!,
            telranexId = source.readString()!!,
            externalId = source.readString(),
            storeUuid = source.readString()!!,
            startedAt = if (source.readInt() == 0) null else source.readLong(),
            completedAt = if (source.readInt() == 0) null else source.readLong(),
            resumedAt = if (source.readInt() == 0) null else source.readLong(),
            duration = if (source.readInt() == 0) null else source.readLong(),
            state = State.valueOf(source.readString()!!),
            routeNumber = source.readString(),
            createdAt = source.readLong(),
            isCreatedOnServer = source.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TelranexSfaVisit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaVisit> = Creator()
    }
}
