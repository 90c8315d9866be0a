/*
 * Represents one answered question of a task result, with two lists of answer variants, and writes
 * it to an Android Parcel by hand. The scalar strings go first, then each list as a count followed
 * by that many variant records written by the variant class itself. Creator.createFromParcel walks
 * the same layout and relies on the variant CREATOR to read exactly what each variant wrote.
 */
package com.telranex.lib3.api.data.model.sfaTask.result

import android.os.Parcel
import android.os.Parcelable

data class TelranexSfaTaskQuestionAnswerResult(
    val uuid: String,
    val id: String,
    val questionResultUuid: String,
    val text: String,
    val type: String,
    val variants: List<TelranexSfaTaskAnswerVariantResult>,
    val answers: List<TelranexSfaTaskAnswerVariantResult>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(questionResultUuid)
        parcel.writeString(text)
        parcel.writeString(type)

        // Each list is length-prefixed: two variants and no answers give 2, two variant records,
        // then 0.
        parcel.writeInt(variants.size)
        // Variants are written inline with no class name or marker, so the reader must know the
        // element type and call its CREATOR directly.
        variants.forEach { variant ->
            variant.writeToParcel(parcel, flags)
        }

        parcel.writeInt(answers.size)
        answers.forEach { answer ->
            answer.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<TelranexSfaTaskQuestionAnswerResult> {
        override fun createFromParcel(parcel: Parcel) = TelranexSfaTaskQuestionAnswerResult(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<TelranexSfaTaskAnswerVariantResult>()
                .apply {
                    // The count must be read before the elements; zero leaves the list empty.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TelranexSfaTaskAnswerVariantResult.CREATOR.createFromParcel(parcel))
                    }
                },
            mutableListOf<TelranexSfaTaskAnswerVariantResult>()
                .apply {
                    // Answers are read second, matching write order; swapping the two blocks would
                    // silently exchange variants and answers.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(TelranexSfaTaskAnswerVariantResult.CREATOR.createFromParcel(parcel))
                    }
                }
        )

        override fun newArray(size: Int) =
            arrayOfNulls<TelranexSfaTaskQuestionAnswerResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSfaTaskQuestionAnswerResult> = Creator()
    }
}
