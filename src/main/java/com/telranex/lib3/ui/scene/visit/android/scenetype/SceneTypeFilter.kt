/*
 * Holds which scene types a scene may get and writes itself to a Parcel by hand. createFromParcel
 * has to read the fields in exactly the order writeToParcel writes them.
 */
package com.telranex.lib3.ui.scene.visit.android.scenetype

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskSceneTypeShort

/**
 * Which scene types a scene of the visit may get: the listed ones, else those of the task, within
 * the scene group when one is given.
 */
data class SceneTypeFilter(
    val sceneGroupId: Int?,
    val taskId: String?,
    val sceneTypes: List<TelranexRetailTaskSceneTypeShort>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A nullable Int is written as a flag, 1 followed by the value or a single 0. For example,
        // group 7 is written as 1, 7 and no group as 0.
        sceneGroupId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(taskId)
        // The count is written before the items so the reader knows how many parcelables follow.
        writeInt(sceneTypes.count())
        sceneTypes.forEach {
            writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SceneTypeFilter> {
        /**
         * Reads the group flag, then the value only when the flag is non-zero, then the task id,
         * then the counted scene types.
         */
        override fun createFromParcel(parcel: Parcel): SceneTypeFilter = SceneTypeFilter(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            mutableListOf<TelranexRetailTaskSceneTypeShort>().apply {
                repeat(parcel.readInt()) {
                    // Each item is read with this class's loader and must not come back null, or
                    // the non-null assertion throws.
                    this += parcel.readParcelable<TelranexRetailTaskSceneTypeShort>(SceneTypeFilter::class.java.classLoader)!!
                }
            },
        )

        /**
         * Part of the Parcelable.Creator contract: it returns an empty array of the requested
         * size.
         */
        override fun newArray(size: Int): Array<SceneTypeFilter?> = arrayOfNulls(size)
    }
}
