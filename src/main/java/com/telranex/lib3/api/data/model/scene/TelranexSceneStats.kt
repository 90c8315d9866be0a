/*
 * Pairs a scene with a photo count and forwards uuid and createdAt from that scene, so it has no
 * identity of its own. Its parcel layout is the full TelranexScene layout followed by one int,
 * written and read in that order.
 */
package com.telranex.lib3.api.data.model.scene

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexSceneStats(
    val scene: TelranexScene,
    val photosCount: Int,
) : TelranexEntity, Parcelable {

    override val uuid: String
        get() = scene.uuid

    override val createdAt: Long
        get() = scene.createdAt

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the scene inline rather than as a nested parcelable, so the reader must call
        // TelranexScene.CREATOR directly before reading photosCount.
        scene.writeToParcel(parcel, flags)
        parcel.writeInt(photosCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexSceneStats> {

        override fun createFromParcel(parcel: Parcel) = TelranexSceneStats(
            scene = TelranexScene.CREATOR.createFromParcel(parcel),
            photosCount = parcel.readInt(),
        )

        override fun newArray(size: Int): Array<TelranexSceneStats?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexSceneStats> = Creator()
    }
}
