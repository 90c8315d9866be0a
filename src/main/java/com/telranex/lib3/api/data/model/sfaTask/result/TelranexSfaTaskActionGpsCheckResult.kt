/*
 * Holds the result of a GPS-check action on an SFA task and lets Android pass it between
 * components as a Parcel. writeToParcel writes the fields in a fixed order, and the private
 * constructor reads them back in exactly that order. The nested location result and each answer
 * are written inline by their own writeToParcel. Nullable numbers and booleans are written as an
 * int presence flag followed by the value. Strings rely on Parcel's own null handling, and the
 * answers list is preceded by its size.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable

/**
 * locationResult and answers are var, so they can be replaced after construction. The
 * constructor's parameter order must stay in step with both parcel methods.
 */
data class TelranexSfaTaskActionGpsCheckResult(
    val uuid: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val resultUuid: String,
    var locationResult: LocationResult,
    val comment: String?,
    var answers: List<TelranexSfaTaskQuestionAnswerResult> = emptyList(),
    val startedAt: Long?,
    val finishedAt: Long?,
    val createdAt: Long?,
) : Parcelable {

    /**
     * The first four strings are asserted with !!, so a parcel holding null in any of those slots
     * throws a NullPointerException here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        LocationResult.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        mutableListOf<TelranexSfaTaskQuestionAnswerResult>().apply {
            // This reads back the count written by writeInt(answers.size). For example, a count of
            // 2 reads two answers in a row, and 0 yields an empty list.
            val answersSize = parcel.readInt()
            for (i in 0 until answersSize) {
                this.add(TelranexSfaTaskQuestionAnswerResult.CREATOR.createFromParcel(parcel))
            }
        },
        // Nullable values are prefixed with a presence flag (0 = null)
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(sfaTaskId)
            writeString(sfaTaskActionId)
            writeString(resultUuid)
            // No type marker is written here, so the reader must call LocationResult.CREATOR at
            // this same position.
            locationResult.writeToParcel(parcel, flags)
            writeString(comment)
            writeInt(answers.size)
            answers.forEach {
                it.writeToParcel(parcel, flags)
            }
            // For example, startedAt = 5 writes 1 then 5, while null writes only 0.
            if (startedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startedAt)
            }
            if (finishedAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(finishedAt)
            }
            if (createdAt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createdAt)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class LocationResult(
        val lat: Double?,
        val lng: Double?,
        val spentLocationAttempts: Int,
        val isLocationCorrect: Boolean?,
        val address: String?,
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                if (lat == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(lat)
                }
                if (lng == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(lng)
                }
                // This count is non-nullable, so it is written without a presence flag.
                writeInt(spentLocationAttempts)
                if (isLocationCorrect == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The Boolean is stored as an int because the constructor turns any non-zero
                    // value back into true.
                    writeInt(if (isLocationCorrect) 1 else 0)
                }
                writeString(address)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LocationResult> {
            override fun createFromParcel(parcel: Parcel): LocationResult {
                return LocationResult(parcel)
            }

            override fun newArray(size: Int): Array<LocationResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Kotlin exposes this named companion as a static CREATOR field, which is where Parcelable
     * looks for it. newArray returns an array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<TelranexSfaTaskActionGpsCheckResult> {
        override fun createFromParcel(parcel: Parcel): TelranexSfaTaskActionGpsCheckResult {
            return TelranexSfaTaskActionGpsCheckResult(parcel)
        }

        override fun newArray(size: Int): Array<TelranexSfaTaskActionGpsCheckResult?> {
            return arrayOfNulls(size)
        }
    }
}
