/*
 * Holds the outcome of one questions action of an SFA task, with its answers, and packs it into an
 * Android Parcel. writeToParcel and the Parcel constructor handle the fields in the same order,
 * and CREATOR uses that constructor to rebuild the object. Each nullable value is preceded by an
 * int marker, and the answers are written as a count followed by each answer's own parcel form.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus

data class TelranexSfaTaskActionQuestionsResult(
    val uuid: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val resultUuid: String,
    val startedAt: Long?,
    val finishedAt: Long?,
    val answers: List<TelranexSfaTaskQuestionAnswerResult>,
    val status: TelranexSfaActionStatus.Status?,
) : Parcelable {

    /**
     * The reads must follow the same order as writeToParcel, because a Parcel has no field names.
     * A null required string makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        sfaTaskId = parcel.readString()!!,
        sfaTaskActionId = parcel.readString()!!,
        resultUuid = parcel.readString()!!,
        startedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
        finishedAt = if (parcel.readInt() == 0) null else parcel.readLong(),
        answers = ArrayList<TelranexSfaTaskQuestionAnswerResult>().apply {
            // The count written by writeToParcel sets how many answers are read. A count of 0
            // gives an empty list.
            repeat(parcel.readInt()) {
                add(TelranexSfaTaskQuestionAnswerResult.CREATOR.createFromParcel(parcel))
            }
        },
        status = if (parcel.readInt() == 0) null else TelranexSfaActionStatus.Status.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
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
        // The size is written before the elements so the reader knows how many answer records
        // follow.
        parcel.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelranexSfaTaskActionQuestionsResult> {
        override fun createFromParcel(parcel: Parcel) = TelranexSfaTaskActionQuestionsResult(parcel)

        override fun newArray(size: Int): Array<TelranexSfaTaskActionQuestionsResult?> {
            return arrayOfNulls(size)
        }
    }

}
