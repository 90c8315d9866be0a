/*
 * Holds one answer option's id and text and moves it through a Parcel as two strings in fixed
 * order. TelranexRetailTaskQuestionAnswerResult calls writeToParcel and CREATOR.createFromParcel
 * directly to embed these inside its own lists.
 */
package com.telranex.lib3.api.data.model.retailTasks.result

import android.os.Parcel
import android.os.Parcelable

public data class TelranexRetailTaskAnswerVariantResult(
    val id: String,
    val text: String,
) : Parcelable {
    public override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
    }

    public companion object CREATOR : Parcelable.Creator<TelranexRetailTaskAnswerVariantResult> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskAnswerVariantResult {
            // Both strings must be non-null in the parcel, or !! throws.
            return TelranexRetailTaskAnswerVariantResult(
                id = parcel.readString()!!,
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskAnswerVariantResult?> {
            return arrayOfNulls(size)
        }
    }
}
