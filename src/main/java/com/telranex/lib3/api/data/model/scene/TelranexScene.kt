/*
 * Holds a scene tied to a visit, with an optional nested scene type, an optional task id and two
 * boolean flags, and serialises it to an Android Parcel. writeToParcel embeds the scene type
 * inline after a presence flag rather than as a separate parcelable, and createFromParcel mirrors
 * that layout field for field. TelranexSceneStats reuses both methods to embed a whole scene, so
 * any change to this layout also changes that class's parcel format. VisitAndStoreIds only groups
 * three ids and takes no part in parceling.
 */
package com.telranex.lib3.api.data.model.scene

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexIdEntity
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType

data class TelranexScene(
    override val uuid: String,
    override val telranexId: String,
    val visitUuid: String,
    val sceneType: TelranexSceneType?,
    val taskId: String?,
    override val createdAt: Long,
    val isHistorical: Boolean = false,
    var isEditable: Boolean = true,
) : Parcelable, TelranexIdEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(telranexId)
        parcel.writeString(visitUuid)
        // Example: a null sceneType writes just 0, while a present one writes 1 followed by
        // whatever TelranexSceneType.writeToParcel emits.
        if (sceneType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sceneType.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskId)
        parcel.writeLong(createdAt)
        // Booleans go out as 1 or 0 ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isHistorical) 1 else 0)
        parcel.writeInt(if (isEditable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    data class VisitAndStoreIds(
        val visitUuid: String,
        val visitTelranexId: String,
        val storeUuid: String
    )

    class Creator : Parcelable.Creator<TelranexScene> {

        override fun createFromParcel(parcel: Parcel) = TelranexScene(
            uuid = parcel.readString()!!,
            telranexId = parcel.readString()!!,
            visitUuid = parcel.readString()!!,
            sceneType = if (parcel.readInt() == 0) {
                null
            } else {
                // Reads the nested fields straight from this parcel, so TelranexSceneType must
                // consume exactly what it wrote before taskId is read.
                TelranexSceneType.CREATOR.createFromParcel(parcel)
            },
            taskId = parcel.readString(),
            createdAt = parcel.readLong(),
            isHistorical = parcel.readInt() != 0,
            isEditable = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<TelranexScene?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexScene> = Creator()
    }
}
