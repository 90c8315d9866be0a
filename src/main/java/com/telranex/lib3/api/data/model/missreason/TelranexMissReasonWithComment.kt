/*
 * Pairs a miss reason with an optional comment so both can pass through a Parcel. The parcel
 * layout is the reason's eight fields followed by one comment string.
 */
package com.telranex.lib3.api.data.model.missreason

import android.os.Parcel
import android.os.Parcelable

data class TelranexMissReasonWithComment(
    val reason: TelranexMissReason,
    val comment: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reason is flattened inline with no type marker. That is why createFromParcel calls
        // TelranexMissReason.CREATOR directly, then reads comment last.
        reason.writeToParcel(parcel, flags)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexMissReasonWithComment> {
        override fun createFromParcel(parcel: Parcel): TelranexMissReasonWithComment {
            // The comment is read without !!, so a null comment comes back as null, while a null
            // string inside the reason still throws.
            return TelranexMissReasonWithComment(
                TelranexMissReason.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        /**
         * newArray returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TelranexMissReasonWithComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexMissReasonWithComment> = Creator()
    }
}
