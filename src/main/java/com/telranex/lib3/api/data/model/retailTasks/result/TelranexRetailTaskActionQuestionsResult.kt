/*
 * Carries a timed questions action result across a Parcel, flattening its answers into the same
 * stream as a count followed by each answer's own fields. createFromParcel must read in exactly
 * the order writeToParcel writes: two strings, two longs, then the count and the answers.
 */
package com.telranex.lib3.api.data.model.retailTasks.result

import android.os.Parcel
import android.os.Parcelable

public data class TelranexRetailTaskActionQuestionsResult(
    val iterationUuid: String,
    val id: String,
    val startedAt: Long,
    val finishedAt: Long,
    val answers: List<TelranexRetailTaskQuestionAnswerResult>,
) : Parcelable {
    public override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iterationUuid)
        out.writeString(id)
        out.writeLong(startedAt)
        out.writeLong(finishedAt)
        // The count lets the reader size the list, and an empty list writes just 0; for example,
        // two answers write 2 and then both answers' fields back to back.
        out.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<TelranexRetailTaskActionQuestionsResult> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskActionQuestionsResult {
            return TelranexRetailTaskActionQuestionsResult(
                iterationUuid = parcel.readString()!!,
                id = parcel.readString()!!,
                startedAt = parcel.readLong(),
                finishedAt = parcel.readLong(),
                // Elements are written without a presence marker, so they are read one by one.
                answers = List(parcel.readInt()) {
                    TelranexRetailTaskQuestionAnswerResult.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskActionQuestionsResult?> {
            return arrayOfNulls(size)
        }
    }
}
