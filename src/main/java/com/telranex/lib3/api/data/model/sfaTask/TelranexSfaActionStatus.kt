/*
 * Pairs an action id with an optional Status and moves it through a Parcel. A 0/1 flag is written
 * before the status name so that null survives the round trip. Status also maps lowercase codes to
 * constants through fromCode, which throws for unknown codes instead of returning null.
 */
package com.telranex.lib3.api.data.model.sfaTask

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexSfaActionStatus(
    val sfaActionId: String,
    val status: Status?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()!!),
    )

    enum class Status(val code: String) {
        IN_PROGRESS("in_progress"),
        COMPLETED("completed"),
        FAILED("failed"),
        ;

        companion object {
            /**
             * Looks up a constant by code, so "completed" gives COMPLETED, while any other string,
             * including "Completed", falls through to the run block.
             */
            fun fromCode(code: String) = values().find { it.code == code }
                ?: run {
                    val exceptionMessage = "No TelranexSfaTask.State for code $code"
                    // Only the first six frames of the current thread's stack are kept, and each
                    // is joined on its own line indented by two spaces.
                    val exceptionStacktrace = Thread.currentThread().stackTrace
                        .take(6)
                        .joinToString(
                            separator = "\n",
                        ) { "  " + it }
                    throw DataInconsistencyException(
                        "$exceptionMessage at\n $exceptionStacktrace"
                    )
                }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sfaActionId)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelranexSfaActionStatus> {
        override fun createFromParcel(parcel: Parcel): TelranexSfaActionStatus =
            TelranexSfaActionStatus(parcel)

        override fun newArray(size: Int): Array<TelranexSfaActionStatus?> =
            arrayOfNulls(size)
    }
}
