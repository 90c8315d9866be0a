/*
 * Carries a shelf-audit action of a retail task, with attachments, an optional scene group, scene
 * types and target metrics, and moves it across Android Parcels. writeToParcel writes fields in a
 * fixed order, and Creator.createFromParcel reads them in that same order, so both must change
 * together. Nested values are written by their own writeToParcel and rebuilt through their
 * CREATOR.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

public data class TelranexRetailTaskActionsShelfAudit(
    override val uuid: String,
    override val id: String,
    override val retailTaskId: String,
    override val retailTaskUuid: String,
    override val attachments: List<TelranexRetailTaskAttachment>,
    override val name: String?,
    override val description: String?,
    public val sceneGroup: TelranexRetailTaskSceneGroup?,
    public val sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
    public val targetMetrics: List<TelranexRetailTaskTargetMetrics>,
    override val createdAt: Long,
    override var comment: String? = null,
) : TelranexRetailTaskActionEntity, Parcelable {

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
            // The nullable sceneGroup is prefixed by a presence flag: 0 means absent, and 1 means
            // its data follows. The reader treats any non-zero value as present.
            if (sceneGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                sceneGroup.writeToParcel(parcel, flags)
            }
            // Both lists are size-prefixed back to back: for 3 scene types and no metrics, the
            // parcel holds 3, the three items, then 0.
            writeInt(sceneTypes.size)
            for (sceneType in sceneTypes) {
                sceneType.writeToParcel(parcel, flags)
            }
            writeInt(targetMetrics.size)
            for (metrics in targetMetrics) {
                metrics.writeToParcel(parcel, flags)
            }
            writeLong(createdAt)
            writeString(comment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public class Creator : Parcelable.Creator<TelranexRetailTaskActionsShelfAudit> {
        /**
         * Reads in write order; the four ids use !!, so a null in those slots throws. For
         * sceneGroup, the flag Int is read first, and the group is parsed only when the flag is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskActionsShelfAudit {
            return TelranexRetailTaskActionsShelfAudit(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { TelranexRetailTaskAttachment.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else TelranexRetailTaskSceneGroup.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { TelranexRetailTaskSceneTypeShort.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { TelranexRetailTaskTargetMetrics.CREATOR.createFromParcel(parcel) },
                parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Returns an array with size slots, all null.
         */
        override fun newArray(size: Int): Array<TelranexRetailTaskActionsShelfAudit?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TelranexRetailTaskActionsShelfAudit> = Creator()
    }

}
