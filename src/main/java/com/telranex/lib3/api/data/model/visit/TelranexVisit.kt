/*
 * Holds one visit and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, which CREATOR calls, reads them
 * back in exactly that order, so any field change needs matching edits in both. A nullable Long
 * travels as an int presence flag, followed by the value only when present. Booleans travel as
 * ints, and the state travels by its enum name.
 */
package com.telranex.lib3.api.data.model.visit

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexIdEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException

/**
 * startedAt, completedAt and finishedAt are var, so reassigning them changes this data class's
 * equals and hashCode results.
 */
data class TelranexVisit(
    override val uuid: String,
    override val telranexId: String,
    val externalId: String?,
    val storeUuid: String,
    var startedAt: Long?,
    var completedAt: Long?,
    val resumedAt: Long?,
    val duration: Long,
    val state: State,
    override val createdAt: Long,
    val retailTaskIterationUuid: String?,
    val retailTaskId: String?,
    val retailTaskActionId: String?,
    val sfaVisitUuid: String?,
    val rawWidgetsUuid: String?,
    val rawWidgetsOfflineUuid: String?,
    val rawProductGroupsUuid: String?,
    val beforeTelranexId: String?,
    val type: String?,
    val isCreatedOnServer: Boolean,
    val isWidgetsReceived: Boolean,
    val routeNumber: String?,
    val widgetsLongDelay: Boolean = false,
    val isHistorical: Boolean = false,
    val isFinished: Boolean = false,
    var finishedAt: Long?,
) : TelranexIdEntity, Parcelable {
    
    /**
     * The !! calls on uuid, telranexId, storeUuid and the state name mirror the non-null fields; a
     * parcel with a different layout would throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readLong(),
        State.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
    )
    
    /**
     * The numeric code is separate from the constant name; parceling uses the name, and forCode
     * uses the code.
     */
    enum class State(val code: Int) {
        OPEN(0),
        CLOSED(1),
        ;
        
        // forCode does a linear search over the values, so code 1 gives CLOSED and code 2 throws.
        companion object {
            // Unknown codes fail with the top of the current stack trace in the message
            fun forCode(code: Int): State =
                values().firstOrNull { it.code == code }
                    ?: throw DataInconsistencyException(
                        "No TelranexVisit.State for code $code" + " at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
        }
    }

    /**
     * Every occurrence is removed anywhere in the string, not only at the end, so "a_after_before"
     * becomes "a"; a null externalId yields null.
     */
    fun externalIdWithoutType() = externalId?.replace("_before", "")?.replace("_after", "")
    fun telranexIdWithoutType() = telranexId.replace("_before", "").replace("_after", "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(telranexId)
        parcel.writeString(externalId)
        parcel.writeString(storeUuid)
        
        // For example, startedAt 1700 writes 1 and then 1700, while null writes only 0. The
        // constructor reads a long only after a nonzero flag.
        if (startedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because startedAt is a var and cannot be smart-cast.
            parcel.writeLong(startedAt!!)
        }
        
        if (completedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(completedAt!!)
        }
        
        // resumedAt is a val, so it is smart-cast and needs no !!.
        if (resumedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resumedAt)
        }
        
        parcel.writeLong(duration)
        // Reading uses State.valueOf, which throws IllegalArgumentException for a name that State
        // does not have.
        parcel.writeString(state.name)
        parcel.writeLong(createdAt)
        parcel.writeString(retailTaskIterationUuid)
        parcel.writeString(retailTaskId)
        parcel.writeString(retailTaskActionId)
        parcel.writeString(sfaVisitUuid)
        parcel.writeString(rawWidgetsUuid)
        parcel.writeString(rawWidgetsOfflineUuid)
        parcel.writeString(rawProductGroupsUuid)
        parcel.writeString(beforeTelranexId)
        parcel.writeString(type)
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (isCreatedOnServer) 1 else 0)
        parcel.writeInt(if (isWidgetsReceived) 1 else 0)
        parcel.writeString(routeNumber)
        parcel.writeInt(if (widgetsLongDelay) 1 else 0)
        parcel.writeInt(if (isHistorical) 1 else 0)
        parcel.writeInt(if (isFinished) 1 else 0)
        
        // finishedAt is written last, so the constructor must read it last.
        if (finishedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(finishedAt!!)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexVisit> {
        override fun createFromParcel(parcel: Parcel): TelranexVisit {
            return TelranexVisit(parcel)
        }

        /**
         * The array starts with every slot set to null.
         */
        override fun newArray(size: Int): Array<TelranexVisit?> {
            return arrayOfNulls(size)
        }
    }
}
