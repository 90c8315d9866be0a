/*
 * Represents a contact person's fio, phone and email; it can be passed between Android components
 * as a Parcel and is identifiable so adapters match entries by fio.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.ui.base.selectable_adapter.Identifiable

data class ClientContact(
		val fio: String,
		val phone: String,
		val email: String
) : Parcelable, Identifiable<ClientContact> {
	/**
	 * Recomputed from fio on each access; two contacts with the same fio are treated as the same
	 * item even when phone or email differ.
	 */
	override val identifier get() = fio

	override fun areItemsTheSame(otherItem: ClientContact): Boolean {
		return fio == otherItem.fio
	}

	override fun areContentsTheSame(otherItem: ClientContact): Boolean {
		return this == otherItem
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(fio)
		parcel.writeString(phone)
		parcel.writeString(email)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ClientContact> {
		override fun createFromParcel(parcel: Parcel): ClientContact {
			return ClientContact(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<ClientContact?> {
			return arrayOfNulls(size)
		}
	}
}
