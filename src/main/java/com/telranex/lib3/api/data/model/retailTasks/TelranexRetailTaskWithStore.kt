/*
 * Pairs a retail task with an optional store and parcels them as one. The task's own parcel data
 * comes first, then a 0/1 flag, then the store's data only when the flag is 1.
 */
package com.telranex.lib3.api.data.model.retailTasks

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.model.store.TelranexStore

data class TelranexRetailTaskWithStore(
    val retailTask: TelranexRetailTask,
    val store: TelranexStore?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        retailTask.writeToParcel(parcel, flags)

        if (store == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            store.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelranexRetailTaskWithStore> {
        /**
         * Reads follow the write order, and each nested CREATOR must consume exactly what its
         * writeToParcel wrote, or the store flag is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): TelranexRetailTaskWithStore {
            return TelranexRetailTaskWithStore(
                TelranexRetailTask.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TelranexStore.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TelranexRetailTaskWithStore?> {
            return arrayOfNulls(size)
        }
    }
}
