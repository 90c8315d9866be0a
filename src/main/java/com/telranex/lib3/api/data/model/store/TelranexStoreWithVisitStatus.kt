/*
 * Bundles a TelranexStore with an optional visit status, SFA visit status, visit info and route
 * number, and makes the bundle Parcelable by hand. writeToParcel writes the store first, then each
 * nullable object behind an int flag, then the route number. Creator.createFromParcel reads them
 * back in exactly that order, so both methods must change together.
 */
package com.telranex.lib3.api.data.model.store

import android.os.Parcel
import android.os.Parcelable
import com.telranex.lib3.api.data.model.visit.TelranexSfaVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexVisitStatus

data class TelranexStoreWithVisitStatus(
    val store: TelranexStore,
    val visitStatus: TelranexVisitStatus?,
    val sfaVisitStatus: TelranexSfaVisitStatus?,
    val storeVisitInfo: StoreVisitInfo? = null,
    val routeNumber: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        store.writeToParcel(dest, flags)
        // A 0 flag means absent and 1 means present; without the flag, a missing object would
        // shift every later read.
        if (visitStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            visitStatus.writeToParcel(dest, flags)
        }
        if (sfaVisitStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sfaVisitStatus.writeToParcel(dest, flags)
        }
        if (storeVisitInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            storeVisitInfo.writeToParcel(dest, flags)
        }
        // writeString accepts null, so routeNumber needs no flag, but it must stay last to match
        // the final readString.
        dest.writeString(routeNumber)
    }

    class Creator :
        Parcelable.Creator<TelranexStoreWithVisitStatus> {

        /**
         * Any nonzero flag counts as present, and the argument order must mirror writeToParcel or
         * fields are misread.
         */
        override fun createFromParcel(source: Parcel): TelranexStoreWithVisitStatus {
            return TelranexStoreWithVisitStatus(
                TelranexStore.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) {
                    null
                } else {
                    TelranexVisitStatus.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    TelranexSfaVisitStatus.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    StoreVisitInfo.CREATOR.createFromParcel(source)
                },
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<out TelranexStoreWithVisitStatus?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelranexStoreWithVisitStatus> = Creator()
    }
}
