/*
 * Models an order as a Parcelable with a hand-written Parcel format. writeToParcel emits the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order. The
 * nested client, state, history entries, vendor and display price are handled by their own writers
 * and creators. Equality and hashing use only id.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Order(
        val id: String,
        val number: String,
        val client: OrderClient,
        val state: OrderState,
        val deliveryDate: Date?,
        val pickup: Boolean,
        val createdAt: Date?,
        val updatedAt: Date?,
        val currency: String,
        val type: String,
        val history: List<OrderHistory>,
        val vendor: OrderVendor,
        val total: Float,
        val displayPrice: Price? = null,
        val extraPaymentSum: Double? = null,
        val paidSum: Double? = null,
        val paymentLink: String? = null
) : Parcelable {

    /**
     * True only when type is exactly "foreign"; it is computed once, from the type given to the
     * constructor.
     */
    val isForeign = type == "foreign"

    /**
     * Unlike the data-class default, equality compares only id, so copies with a different state
     * or history still compare equal, and hashCode must stay on id alone to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Order) return false
        return other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            // Reads must mirror writeToParcel step for step. The non-null assertions throw if a
            // required string was written as null.
            override fun createFromParcel(parcel: Parcel) = Order(
                    id = parcel.readString()!!,
                    number = parcel.readString()!!,
                    client = parcelableCreator<OrderClient>().createFromParcel(parcel),
                    state = OrderState.CREATOR.createFromParcel(parcel),
                    deliveryDate = parcel.readSerializable() as Date?,
                    pickup = parcel.readInt() != 0,
                    createdAt = parcel.readSerializable() as Date?,
                    updatedAt = parcel.readSerializable() as Date?,
                    currency = parcel.readString()!!,
                    type = parcel.readString()!!,
                    history = (0 until parcel.readInt()).map { OrderHistory.CREATOR.createFromParcel(parcel) },
                    vendor = parcelableCreator<OrderVendor>().createFromParcel(parcel),
                    total = parcel.readFloat(),
                    displayPrice = if (parcel.readInt() == 0) null else parcelableCreator<Price>().createFromParcel(parcel),
                    extraPaymentSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    paidSum = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    paymentLink = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Order?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.run {

            writeString(id)
            writeString(number)
            client.writeToParcel(this, flags)
            state.writeToParcel(this, flags)
            writeSerializable(deliveryDate)
            writeInt(if (pickup) 1 else 0)
            writeSerializable(createdAt)
            writeSerializable(updatedAt)
            writeString(currency)
            writeString(type)
            // The count written first tells the reader how many entries follow; for example, 2
            // entries write 2 and then each entry's fields.
            writeInt(history.size)
            history.forEach {
                it.writeToParcel(this, flags)
            }
            vendor.writeToParcel(this, flags)
            writeFloat(total)
            // Each nullable value is prefixed with 1 when present and 0 when absent. For a null
            // displayPrice only 0 is written, and the reader skips its creator.
            writeInt((if (displayPrice == null) 0 else 1))
            displayPrice?.writeToParcel(this, flags)
            writeInt((if (extraPaymentSum == null) 0 else 1))
            extraPaymentSum?.let { writeDouble(it) }
            writeInt((if (paidSum == null) 0 else 1))
            paidSum?.let { writeDouble(it) }
            writeString(paymentLink)
        }
    }
}
