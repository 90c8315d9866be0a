/*
 * Writes a question's short answer result into an Android Parcel as id, type name, answer count
 * and then each answer's own fields. It rebuilds the result by reading the same values in the same
 * order, so both sides must change together.
 */
package com.telranex.lib3.api.data.model.retailTasks.result

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskQuestion

data class TelranexRetailTaskQuestionAnswerShortResult(
    val id: String,
    val type: TelranexRetailTaskQuestion.Type,
    val answers: List<TelranexRetailTaskAnswerVariantResult>,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        // The type is stored by its name, so valueOf on read throws if that constant no longer
        // exists.
        dest.writeString(this.type.name)
        dest.writeInt(this.answers.size)
        this.answers.forEach { answer ->
            answer.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TelranexRetailTaskQuestionAnswerShortResult> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskQuestionAnswerShortResult {
            // A count of 0 gives the empty range 1..0, so no answers are read.
            return TelranexRetailTaskQuestionAnswerShortResult(
                id = parcel.readString()!!,
                type = TelranexRetailTaskQuestion.Type.valueOf(parcel.readString()!!),
                answers = (1..parcel.readInt()).map {
                    TelranexRetailTaskAnswerVariantResult.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskQuestionAnswerShortResult?> {
            return arrayOfNulls(size)
        }
    }
}
