/*
 * Flattens a certificate's id and three amounts into a Parcel and rebuilds them through CREATOR,
 * reading fields back in the same order writeToParcel wrote them.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Certificate(val id: String, val price: Double, val nominal: Double, val discountPrice: Double) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeDouble(price)
		parcel.writeDouble(nominal)
		parcel.writeDouble(discountPrice)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Certificate> {
		override fun createFromParcel(parcel: Parcel): Certificate {
			// Swapping any two reads here would silently misassign the doubles, and a null id
			// string throws.
			return Certificate(parcel.readString()!!, parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
		}

		override fun newArray(size: Int): Array<Certificate?> {
			return arrayOfNulls(size)
		}
	}
}
