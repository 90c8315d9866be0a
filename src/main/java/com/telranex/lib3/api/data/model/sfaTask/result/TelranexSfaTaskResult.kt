/*
 * Holds the result of one task inside a visit: its times, status, open or closed state, comment,
 * success factor and three lists of per-action results. It also copies that data to and from an
 * Android Parcel. writeToParcel writes fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so adding or reordering a field means changing both sides
 * together. Nullable numbers and enums get an int presence flag before the value. Each nested list
 * is written as its size followed by every element's own parcel form.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask

/**
 * The three action lists default to empty, and successFactor defaults to 0 but may still be set to
 * null.
 */
data class TelranexSfaTaskResult(
    override val uuid: String,
    val sfaVisitUuid: String,
    val sfaTaskId: String,
    val iterationUuid: String?,
    val startTime: Long,
    val resumeTime: Long?,
    var finishTime: Long?,
    var duration: Long?,
    var status: TelranexRetailTask.TelranexSfaStatus?,
    var state: State?,
    override val createdAt: Long,
    var actionQuestionsResult: List<TelranexSfaTaskActionQuestionsResult> = ArrayList(),
    var actionShelfAuditResult: List<TelranexSfaTaskActionShelfAuditResult> = ArrayList(),
    var actionGpsCheckResult: List<TelranexSfaTaskActionGpsCheckResult> = ArrayList(),
    var comment: String? = null,
    var successFactor: Int? = 0
) : Parcelable, TelranexEntity {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        writeString(uuid)
        writeString(sfaVisitUuid)
        writeString(sfaTaskId)
        // writeString accepts null, so iterationUuid and comment need no presence flag, and the
        // reader uses readString() without !!.
        writeString(iterationUuid)
        writeLong(startTime)
        val resumeTime = resumeTime
        if (resumeTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(resumeTime)
        }
        // finishTime is a var, so it is copied into a local first; only the local can be
        // smart-cast to non-null for writeLong.
        val finishTime = finishTime
        if (finishTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(finishTime)
        }
        val duration = duration
        if (duration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(duration)
        }
        val status = status
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Enums are stored by name rather than by code, and the reader's valueOf throws if the
            // name is not a constant of the enum.
            writeString(status.name)
        }
        val state = state
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(state.name)
        }
        writeLong(createdAt)
        val actionQuestionsResult = actionQuestionsResult
        // The size comes first so that the reader can build the list with List(readInt()) before
        // reading any element.
        writeInt(actionQuestionsResult.size)
        for (result in actionQuestionsResult) {
            // Each element writes itself into this same parcel, so it must read back exactly what
            // it writes, or every later field will be read out of place.
            result.writeToParcel(this, flags)
        }
        val actionShelfAuditResult = actionShelfAuditResult
        writeInt(actionShelfAuditResult.size)
        for (result in actionShelfAuditResult) {
            result.writeToParcel(this, flags)
        }
        val actionGpsCheckResult = actionGpsCheckResult
        writeInt(actionGpsCheckResult.size)
        for (result in actionGpsCheckResult) {
            result.writeToParcel(this, flags)
        }
        writeString(comment)
        val successFactor = successFactor
        if (successFactor == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(successFactor)
        }
    }

    /**
     * code is the value forCode maps from; the parcel form stores the name instead.
     */
    enum class State(val code: Int) {
        OPEN(0),
        CLOSED(1);

        companion object {
            fun forCode(code: Int): State {
                // For example, code 1 gives CLOSED, while code 2 matches nothing and falls through
                // to the throw, whose message includes the top six stack frames.
                return values().firstOrNull { it.code == code }
                    ?: run {
                        val stackTop = Thread.currentThread()
                            .stackTrace
                            .take(6)
                            .joinToString("\n") { it.toString() }
                        throw DataInconsistencyException(
                            "No TelranexSfaTaskResult.State for code $code at\n $stackTop"
                        )
                    }
            }
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskResult> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TelranexSfaTaskResult(
                uuid = readString()!!,
                sfaVisitUuid = readString()!!,
                sfaTaskId = readString()!!,
                iterationUuid = readString(),
                startTime = readLong(),
                resumeTime = if (readInt() == 0) null else readLong(),
                finishTime = if (readInt() == 0) null else readLong(),
                duration = if (readInt() == 0) null else readLong(),
                status = if (readInt() == 0) null else {
                    TelranexRetailTask.TelranexSfaStatus.valueOf(readString()!!)
                },
                state = if (readInt() == 0) null else {
                    State.valueOf(readString()!!)
                },
                createdAt = readLong(),
                actionQuestionsResult = List(readInt()) {
                    TelranexSfaTaskActionQuestionsResult.CREATOR.createFromParcel(this)
                },
                actionShelfAuditResult = List(readInt()) {
                    TelranexSfaTaskActionShelfAuditResult.CREATOR.createFromParcel(this)
                },
                actionGpsCheckResult = List(readInt()) {
                    TelranexSfaTaskActionGpsCheckResult.CREATOR.createFromParcel(this)
                },
                comment = readString(),
                successFactor = if (readInt() == 0) null else readInt(),
            )
        }

        override fun newArray(size: Int): Array<TelranexSfaTaskResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaTaskResult> = Creator()
    }
}
