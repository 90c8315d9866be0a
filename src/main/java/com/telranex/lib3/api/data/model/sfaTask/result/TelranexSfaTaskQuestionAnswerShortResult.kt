/*
 * Carries a question id with its answer variants across Android Parcels, writing the id, a count
 * and then each answer, and reading them back in that same order.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable

data class TelranexSfaTaskQuestionAnswerShortResult(
    val id: String,
    val answers: List<TelranexSfaTaskAnswerVariantResult>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The count tells createFromParcel how many answers follow; with zero, no answers are
        // written and an empty list is read back.
        parcel.writeInt(answers.size)

        answers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TelranexSfaTaskQuestionAnswerShortResult> {

        /**
         * Reads fields in writeToParcel's order; a null id makes requireNotNull throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): TelranexSfaTaskQuestionAnswerShortResult = TelranexSfaTaskQuestionAnswerShortResult(
            id = requireNotNull(parcel.readString()),
            answers = List(parcel.readInt()) {
                // Answers are written inline without a class tag, so each is read through
                // TelranexSfaTaskAnswerVariantResult's CREATOR.
                TelranexSfaTaskAnswerVariantResult.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<TelranexSfaTaskQuestionAnswerShortResult?> = arrayOfNulls(size)

    }

}
