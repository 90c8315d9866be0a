/*
 * Carries a scene type entity between Android components as a Parcelable. writeToParcel stores the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * builds instances through that constructor. Booleans travel as 0 or 1, and the nullable
 * sceneGroupId travels as a presence flag followed by its value.
 */
package com.telranex.lib3.api.data.model.scenetype

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexSceneType(
    override val uuid: String,
    val id: Int,
    val name: String?,
    val shortName: String?,
    val isSosEnabled: Boolean,
    val isActive: Boolean,
    val sceneGroupId: Int?,
    val sceneGroupName: String?,
    val imageUrl: String?,
    val color: String?,
    override val createdAt: Long,
    val isMandatoryCrop: Boolean = false,
) : TelranexEntity, Parcelable {

    /**
     * Reads must match writeToParcel exactly: a sceneGroupId of 7 arrives as 1 then 7, and a null
     * one as a single 0. A null uuid fails the !! check with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeInt(if (isSosEnabled) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        // Presence flag followed by the value
        if (sceneGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sceneGroupId)
        }
        parcel.writeString(sceneGroupName)
        parcel.writeString(imageUrl)
        parcel.writeString(color)
        parcel.writeLong(createdAt)
        // Written last because the constructor reads isMandatoryCrop last, so any new field must
        // keep both sides in step.
        parcel.writeInt(if (isMandatoryCrop) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TelranexSceneType> {
        override fun createFromParcel(parcel: Parcel) = TelranexSceneType(parcel)
        override fun newArray(size: Int): Array<TelranexSceneType?> {
            return arrayOfNulls(size)
        }
    }
}
