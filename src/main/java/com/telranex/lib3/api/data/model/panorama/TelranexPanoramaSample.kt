/*
 * Records a panorama sample that is tied to a photo by photoUuid and owns one persisted local
 * file, as both a TelranexEntity and a FileOwner. It crosses Parcels by writing uuid, then
 * photoUuid, then the file through the file's own writeToParcel, then createdAt. Its Creator reads
 * the fields back in the same sequence.
 */
package com.telranex.lib3.api.data.model.panorama

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.contract.FileOwner
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile

/**
 * The class is deprecated, so every Kotlin use site is flagged with the given message.
 */
@Deprecated("Zombie")
data class TelranexPanoramaSample(
    override val uuid: String,
    val photoUuid: String,
    override val localFile: TelranexPersistedFile,
    override val createdAt: Long,
) : Parcelable, TelranexEntity, FileOwner {

    /**
     * localFile is flattened between photoUuid and createdAt. createFromParcel must read it with
     * TelranexPersistedFile.CREATOR at the same position, or createdAt would be read from the file's
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(photoUuid)
        localFile.writeToParcel(parcel, flags)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TelranexPanoramaSample> {
        override fun createFromParcel(parcel: Parcel): TelranexPanoramaSample {
            // Both uuid strings are read with !!, so a null in either slot throws
            // NullPointerException.
            return TelranexPanoramaSample(
                parcel.readString()!!,
                parcel.readString()!!,
                TelranexPersistedFile.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexPanoramaSample?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexPanoramaSample> = Creator()
    }
}
