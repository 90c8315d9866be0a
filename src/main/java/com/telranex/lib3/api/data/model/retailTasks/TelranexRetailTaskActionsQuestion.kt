/*
 * Carries a retail-task action made of questions and attachments, and moves it across Android
 * Parcels. writeToParcel writes each field in a fixed order, and Creator.createFromParcel reads
 * them back in that same order into the constructor, so the two must change together. Nested
 * attachments and questions are written by their own writeToParcel and rebuilt through their
 * CREATOR.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

public data class TelranexRetailTaskActionsQuestion(
    override val uuid: String,
    override val id: String,
    override val retailTaskId: String,
    override val retailTaskUuid: String,
    override val attachments: List<TelranexRetailTaskAttachment>,
    override val name: String?,
    override val description: String?,
    public var questions: List<TelranexRetailTaskQuestion>,
    override val createdAt: Long,
    override var comment: String? = null,
) : TelranexRetailTaskActionEntity, Parcelable {

    /**
     * The write order here is the format: adding or moving a field needs the same change at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(uuid)
            writeString(id)
            writeString(retailTaskId)
            writeString(retailTaskUuid)
            // Lists are written as their size followed by the items, without per-item null markers
            writeInt(attachments.size)
            for (attachment in attachments) {
                attachment.writeToParcel(parcel, flags)
            }
            writeString(name)
            writeString(description)
            writeInt(questions.size)
            for (question in questions) {
                question.writeToParcel(parcel, flags)
            }
            // createdAt follows the questions, so the reader must consume exactly the written
            // number of question items before reading this Long.
            writeLong(createdAt)
            writeString(comment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public class Creator : Parcelable.Creator<TelranexRetailTaskActionsQuestion> {
        /**
         * Reads in write order; the four ids use !!, so a null in any of those slots throws here.
         * List(n) calls the item creator n times in turn, and each call advances the parcel.
         */
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskActionsQuestion {
            return TelranexRetailTaskActionsQuestion(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { TelranexRetailTaskAttachment.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) { TelranexRetailTaskQuestion.CREATOR.createFromParcel(parcel) },
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskActionsQuestion?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelranexRetailTaskActionsQuestion> = Creator()
    }

}
