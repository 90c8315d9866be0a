/*
 * Parcels a question with its offered variants and chosen answers, both lists of
 * TelranexRetailTaskAnswerVariantResult. Each list is written as its size followed by its
 * elements, variants first, and createFromParcel reads them in that same order, so swapping them
 * on one side only would mix the lists up. TelranexRetailTaskActionQuestionsResult nests these in
 * the same way.
 */
package com.telranex.lib3.api.data.model.retailTasks.result

import android.os.Parcel
import android.os.Parcelable

public data class TelranexRetailTaskQuestionAnswerResult(
    val id: String,
    val text: String,
    val variants: List<TelranexRetailTaskAnswerVariantResult>,
    val answers: List<TelranexRetailTaskAnswerVariantResult>,
) : Parcelable {
    public override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        // Example: variants [a, b] and answers [b] write 2, a's id and text, b's id and text, then
        // 1 and b's fields again, since answers are full copies rather than references into
        // variants.
        out.writeInt(variants.size)
        variants.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(out, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<TelranexRetailTaskQuestionAnswerResult> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskQuestionAnswerResult {
            return TelranexRetailTaskQuestionAnswerResult(
                id = parcel.readString()!!,
                text = parcel.readString()!!,
                // Elements are written without a presence marker, so they are read one by one.
                variants = List(parcel.readInt()) {
                    TelranexRetailTaskAnswerVariantResult.CREATOR.createFromParcel(parcel)
                },
                answers = List(parcel.readInt()) {
                    TelranexRetailTaskAnswerVariantResult.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskQuestionAnswerResult?> {
            return arrayOfNulls(size)
        }
    }
}
