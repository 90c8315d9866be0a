/*
 * Describes a retail task action that carries a location check, a planned photo count, questions
 * and attachments, and can be passed as an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order. Each list is written as a count
 * followed by that many records, and createFromParcel rebuilds it by reading the count and then
 * repeating the nested CREATOR that many times. Nested attachments, the location check and
 * questions write and read their own records inline, with no marker in between.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

data class TelranexRetailTaskActionGpsCheck(
    override val uuid: String,
    override val id: String,
    override val retailTaskId: String,
    override val retailTaskUuid: String,
    override val attachments: List<TelranexRetailTaskAttachment>,
    override val name: String?,
    override val description: String?,
    val locationCheck: TelranexRetailTaskLocationCheck,
    val photosPlan: Int,
    var questions: List<TelranexRetailTaskQuestion>,
    override val createdAt: Long,
    override var comment: String? = null,
) : Parcelable, TelranexRetailTaskActionEntity {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the order here must be mirrored in createFromParcel; otherwise later reads
     * pick up the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(id)
        parcel.writeString(retailTaskId)
        parcel.writeString(retailTaskUuid)
        // The size goes first so the reader knows how many attachment records follow; for example,
        // two attachments write 2 and then two records.
        parcel.writeInt(attachments.size)
        for (attachment in attachments) {
            attachment.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(description)
        // Written without a null marker, since locationCheck is non-null and the reader always
        // expects a record here.
        locationCheck.writeToParcel(parcel, flags)
        parcel.writeInt(photosPlan)
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
        parcel.writeLong(createdAt)
        // comment may be null, and writeString stores that null so readString returns it.
        parcel.writeString(comment)
    }

    companion object CREATOR : Parcelable.Creator<TelranexRetailTaskActionGpsCheck> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskActionGpsCheck {
            // The four identifiers are non-null, so a null read here throws instead of building an
            // entity with a missing key.
            val uuid = parcel.readString()!!
            val id = parcel.readString()!!
            val retailTaskId = parcel.readString()!!
            val retailTaskUuid = parcel.readString()!!
            val attachments = mutableListOf<TelranexRetailTaskAttachment>().apply {
                // Reads the count written before the records; a count of zero leaves an empty
                // list.
                repeat(parcel.readInt()) {
                    add(TelranexRetailTaskAttachment.CREATOR.createFromParcel(parcel))
                }
            }
            val name = parcel.readString()
            val description = parcel.readString()
            val locationCheck = TelranexRetailTaskLocationCheck.CREATOR.createFromParcel(parcel)
            val photosPlan = parcel.readInt()
            val questions = mutableListOf<TelranexRetailTaskQuestion>().apply {
                repeat(parcel.readInt()) {
                    add(TelranexRetailTaskQuestion.CREATOR.createFromParcel(parcel))
                }
            }
            val createdAt = parcel.readLong()
            // The last field read matches the last field written, which keeps the record aligned
            // with writeToParcel.
            val comment: String? = parcel.readString()
            return TelranexRetailTaskActionGpsCheck(
                uuid,
                id,
                retailTaskId,
                retailTaskUuid,
                attachments,
                name,
                description,
                locationCheck,
                photosPlan,
                questions,
                createdAt,
                comment
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskActionGpsCheck?> {
            return arrayOfNulls(size)
        }
    }
}
