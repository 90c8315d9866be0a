/*
 * Holds a named value with its unit; it can be passed between Android components as a Parcel and
 * is diffable, so list adapters can match rows by name and detect changed fields.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.ui.base.simple_adapter.Diffable

data class CertificateParam(val name: String, val value: String, val unit: String) : Parcelable, Diffable<CertificateParam> {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(value)
		parcel.writeString(unit)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CertificateParam> {
		override fun createFromParcel(parcel: Parcel): CertificateParam {
			return CertificateParam(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<CertificateParam?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Two params with the same name count as the same row even if value or unit differ;
	 * areContentsTheSame then decides whether the row is rebound.
	 */
	override fun areItemsTheSame(otherItem: CertificateParam): Boolean {
		return name == otherItem.name
	}

	override fun areContentsTheSame(otherItem: CertificateParam): Boolean {
		return this == otherItem
	}
}
