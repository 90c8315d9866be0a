/*
 * Holds the metadata of one retail task attachment and lets it travel through an Android Parcel.
 * writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in exactly that sequence. Nullable Int and Boolean fields are each preceded by an int
 * presence flag, so both sides must stay in step field by field.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexRetailTaskAttachment(
    override val uuid: String,
    val id: Int?,
    val url: String?,
    val name: String?,
    val filename: String?,
    val fileType: String?,
    val size: Int?,
    val hash: String?,
    val is_disabled: Boolean?,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        // The flag is 0 for null, and then no value follows; otherwise it is 1 and the value
        // follows, so id = 5 writes 1 then 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(filename)
        parcel.writeString(fileType)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        parcel.writeString(hash)
        if (is_disabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int after its presence flag: true writes 1, 1, false
            // writes 1, 0, and null writes only 0.
            parcel.writeInt(if (is_disabled) 1 else 0)
        }
        parcel.writeLong(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field named CREATOR, which the
     * companion's name provides.
     */
    companion object CREATOR : Parcelable.Creator<TelranexRetailTaskAttachment> {
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskAttachment {
            // Kotlin evaluates arguments in the order they are written, so each read happens at
            // the matching parcel position; moving one argument would misread every field after
            // it.
            return TelranexRetailTaskAttachment(
                uuid = parcel.readString()!!,
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                url = parcel.readString(),
                name = parcel.readString(),
                filename = parcel.readString(),
                fileType = parcel.readString(),
                size = if (parcel.readInt() == 0) null else parcel.readInt(),
                hash = parcel.readString(),
                is_disabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                createdAt = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskAttachment?> {
            return arrayOfNulls(size)
        }
    }

}
