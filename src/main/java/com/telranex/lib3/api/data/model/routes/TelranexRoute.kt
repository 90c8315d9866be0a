/*
 * Flattens a route, with its iteration and stores, into an Android Parcel and rebuilds it.
 * writeToParcel emits the scalar fields, then the iteration's fields inline, then a store count
 * followed by each store, then createdAt. createFromParcel reads in exactly that order, so any
 * mismatch shifts every later read.
 */
package com.telranex.lib3.api.data.model.routes

import android.os.Parcel
import android.os.Parcelable

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexRoute(
    override val uuid: String,
    val externalId: String?,
    val number: String,
    val startDate: String,
    val endDate: String,
    val status: Int,
    val comment: String?,
    val iteration: TelranexRouteIteration,
    val stores: List<TelranexRouteStore>,
    override val createdAt: Long,
) : TelranexEntity, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.uuid)
        // externalId and comment may be null: writeString accepts null and readString returns it.
        // The other strings are forced non-null with !! on read.
        dest.writeString(this.externalId)
        dest.writeString(this.number)
        dest.writeString(this.startDate)
        dest.writeString(this.endDate)
        dest.writeInt(this.status)
        dest.writeString(this.comment)
        // Written inline without a type marker, so the reader calls
        // TelranexRouteIteration.createFromParcel directly.
        this.iteration.writeToParcel(dest, flags)
        dest.writeInt(this.stores.size)
        this.stores.forEach { store ->
            store.writeToParcel(dest, flags)
        }
        // Comes after the stores, so the reader must consume exactly the counted stores first.
        dest.writeLong(this.createdAt)
    }

    companion object CREATOR : Parcelable.Creator<TelranexRoute> {
        override fun createFromParcel(parcel: Parcel): TelranexRoute {
            return TelranexRoute(
                uuid = parcel.readString()!!,
                externalId = parcel.readString(),
                number = parcel.readString()!!,
                startDate = parcel.readString()!!,
                endDate = parcel.readString()!!,
                status = parcel.readInt(),
                comment = parcel.readString(),
                iteration = TelranexRouteIteration.createFromParcel(parcel),
                stores = (1..parcel.readInt()).map {
                    TelranexRouteStore.CREATOR.createFromParcel(parcel)
                },
                createdAt = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<TelranexRoute?> {
            return arrayOfNulls(size)
        }
    }
}
