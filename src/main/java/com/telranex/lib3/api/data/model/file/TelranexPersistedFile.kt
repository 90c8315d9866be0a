/*
 * Records a stored file's metadata (MIME type, size, name, signature, optional origin URI and
 * path) that can travel through an Android Parcel. The Parcel constructor reads fields in the
 * order writeToParcel writes them, and CREATOR hands Parcel data to that constructor.
 */
package com.telranex.lib3.api.data.model.file

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexPersistedFile(
    override val uuid: String,
    val mimeType: String,
    val fileSize: Long,
    val fileName: String,
    val signature: String,
    val originUri: String?,
    val filePath: String?,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    /**
     * The !! reads throw if uuid, mimeType, fileName or signature come back null; originUri and
     * filePath may stay null.
     */
    constructor(parcel: Parcel) : this(
        uuid = parcel.readString()!!,
        mimeType = parcel.readString()!!,
        fileSize = parcel.readLong(),
        fileName = parcel.readString()!!,
        signature = parcel.readString()!!,
        originUri = parcel.readString(),
        filePath = parcel.readString(),
        createdAt = parcel.readLong(),
    )

    /**
     * A new field must be written here and read back in the constructor at the same position, or
     * every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(mimeType)
        parcel.writeLong(fileSize)
        parcel.writeString(fileName)
        parcel.writeString(signature)
        parcel.writeString(originUri)
        parcel.writeString(filePath)
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexPersistedFile> {

        override fun createFromParcel(parcel: Parcel): TelranexPersistedFile {
            return TelranexPersistedFile(parcel)
        }

        override fun newArray(size: Int): Array<TelranexPersistedFile?> {
            return arrayOfNulls(size)
        }
    }
}
