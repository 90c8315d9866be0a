/*
 * Holds one answer variant of a task result as four strings and moves it through Android Parcels,
 * where writeToParcel and Creator.createFromParcel must keep the same field order. The nested Type
 * maps text codes to enum values and throws on an unknown code.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.exception.DataInconsistencyException

data class TelranexSfaTaskAnswerVariantResult(
    val uuid: String,
    val id: String,
    val answerResultUuid: String,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the four strings in declaration order; createFromParcel reads them back by position,
     * so reordering either side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(answerResultUuid)
        parcel.writeString(text)
    }

    enum class Type(val code: String) {
        VARIANT("variant"),
        ANSWER("answer");

        companion object {
            @Throws(DataInconsistencyException::class)
            fun fromCode(code: String): Type = values()
                .find { code == it.code }
                ?: run {
                    val message = "No TelranexSfaTaskAnswerVariantResult.Type for code $code"
                    // The top of the current stack is appended to help locate the inconsistency
                    val stackTop = Thread.currentThread().stackTrace
                        .take(6)
                        .joinToString("\n") { it.toString() }
                    throw DataInconsistencyException("$message at\n $stackTop")
                }
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskAnswerVariantResult> {
        /**
         * Each readString is force-unwrapped, so a null in any slot throws NullPointerException
         * instead of creating a partial object.
         */
        override fun createFromParcel(parcel: Parcel) = TelranexSfaTaskAnswerVariantResult(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<TelranexSfaTaskAnswerVariantResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaTaskAnswerVariantResult> = Creator()
    }
}
