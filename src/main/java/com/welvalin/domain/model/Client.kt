/*
 * Describes a client with its addresses, users, location, visit state, contacts and firms, and
 * writes it to a Parcel field by field; CREATOR reads back the same sequence. Each nested list is
 * written as a count followed by its elements, so reading must take the count first. The
 * identifier lets adapters match clients, and params builds a lookup map from either the id or the
 * address and coordinates.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welvalin.ui.base.selectable_adapter.Identifiable
import kotlinx.parcelize.parcelableCreator

data class Client(
		val id: String = "",
		val name: String = "",
		val inn: String = "",
		val logisticAddress: String = "",
		val logisticAddress2: String = "",
		val clientType: String = "",
		val users: List<String> = emptyList(),
		val branch: String = "",
		val active: Boolean = false,
		val location: TypedLocation = TypedLocation("", emptyList()),
		val visitState: ClientVisitState = ClientVisitState.UNKNOWN,
		val contacts: List<ClientContact> = emptyList(),
		val firms: List<ClientFirm> = emptyList()
) : Parcelable, Identifiable<Client> {

	/**
	 * Set from id when the object is built; copy runs the constructor again, so a copy with a new
	 * id also gets a new identifier.
	 */
	override val identifier = id

	override fun areItemsTheSame(otherItem: Client): Boolean {
		return identifier == otherItem.identifier
	}

	override fun areContentsTheSame(otherItem: Client): Boolean {
		return this == otherItem
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(inn)
		parcel.writeString(logisticAddress)
		parcel.writeString(logisticAddress2)
		parcel.writeString(clientType)
		parcel.writeStringList(users)
		parcel.writeString(branch)
		// Stored as an int, 1 for true and 0 for false; the reader treats any nonzero value as
		// true.
		parcel.writeInt(if (active) 1 else 0)
		location.writeToParcel(parcel, flags)
		visitState.writeToParcel(parcel, flags)
		// The size comes before the elements so createFromParcel knows how many contacts to read
		// before it reaches the firm count.
		parcel.writeInt(contacts.size)
		contacts.forEach { it.writeToParcel(parcel, flags) }
		parcel.writeInt(firms.size)
		firms.forEach { it.writeToParcel(parcel, flags) }
	}

	override fun describeContents(): Int {
		return 0
	}

	// Identifies the client by id when known, otherwise by address and coordinates
	val params: Map<String, Any?>
		get() = if (id.isNotEmpty()) {
			mapOf("_id" to id)
		} else {
			// Empty values become null. For example, a client with no id, an address set and no
			// coordinates maps address to that string and coordinates to null.
			mapOf(
					"address" to (if (logisticAddress.isEmpty()) null else logisticAddress),
					"coordinates" to (if (location.coordinates.isNotEmpty()) location.coordinates else null)
			)
		}

	/**
	 * A client with no id is always empty, whatever its location; a client with an id is empty
	 * only when it has neither an address nor coordinates.
	 */
	fun isEmpty(): Boolean {
		return id.isEmpty() || (logisticAddress.isEmpty() && location.coordinates.isEmpty())
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Client> {
			override fun createFromParcel(parcel: Parcel): Client {
				return Client(
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.createStringArrayList()!!,
						parcel.readString()!!,
						parcel.readInt() != 0,
						TypedLocation.CREATOR.createFromParcel(parcel),
						parcelableCreator<ClientVisitState>().createFromParcel(parcel),
						mutableListOf<ClientContact>().apply {
							// Reads the contact count written before the contacts, then reads that
							// many contacts in order; a count of zero adds none.
							val count = parcel.readInt()
							(0 until count).toList().forEach { _ ->
								add(ClientContact.CREATOR.createFromParcel(parcel))
							}
						},
						mutableListOf<ClientFirm>().apply {
							// Same count-then-elements layout as the contacts, and it must be read
							// after them because writeToParcel writes firms last.
							val count = parcel.readInt()
							(0 until count).toList().forEach { _ ->
								add(parcelableCreator<ClientFirm>().createFromParcel(parcel))
							}
						}
				)
			}

			override fun newArray(size: Int): Array<Client?> {
				return arrayOfNulls(size)
			}
		}
	}
}
