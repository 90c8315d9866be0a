/*
 * Holds local client settings, currently one flag that defaults to false when built in Kotlin.
 * They are stored under their own key through the companion, like the auth credentials. They can
 * also be passed between Android components as a Parcelable.
 */
package com.telranex.lib3.domain.credentials.persisted

import android.os.Parcel
import android.os.Parcelable
import com.telranex.common.storage.PersistedKey
import com.telranex.common.storage.PersistedWithKey
import com.telranex.lib3.api.client.TelranexLocalSettings
import com.google.gson.annotations.SerializedName

data class PersistedLocalSettings(
    @SerializedName("shouldUseExternalStorage")
    override val shouldUseExternalStorage: Boolean = false,
) : PersistedWithKey,
    TelranexLocalSettings,
    Parcelable {

    override val persistedKey: PersistedKey
        get() = Companion

    companion object : PersistedKey {
        override val storageKey: String
            get() = "PersistedLocalSettings"

        @JvmField
        val CREATOR: Parcelable.Creator<PersistedLocalSettings> =
            object : Parcelable.Creator<PersistedLocalSettings> {
                override fun createFromParcel(parcel: Parcel): PersistedLocalSettings {
                    // The parcel holds exactly one int, written by writeToParcel. Any nonzero
                    // value reads as true, so 1 gives true and 0 gives false. Reads must stay in
                    // the same order as writes if fields are added.
                    val shouldUseExternalStorage = parcel.readInt() != 0

                    return PersistedLocalSettings(shouldUseExternalStorage)
                }

                override fun newArray(size: Int): Array<PersistedLocalSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero because the parcel holds only a plain int and no file descriptors.
     */
    override fun describeContents(): Int = 0
    /**
     * Encodes the Boolean as 1 or 0, since the read side decodes it with readInt.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (shouldUseExternalStorage) 1 else 0)
    }
}
