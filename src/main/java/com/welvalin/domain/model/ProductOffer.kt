/*
 * Makes a product offer passable between Android components as a Parcelable by writing each field
 * to a Parcel by hand and reading it back in the same fixed order. writeToParcel emits the fields,
 * and the Parcel constructor consumes them, which the CREATOR companion invokes. Nested models
 * such as packages, properties, action, prices, transit and cashback delegate to their own
 * writeToParcel and creators. Lists carry a count prefix, and the optional transit carries a
 * presence flag, so the reader knows how much follows.
 */
package com.welvalin.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class ProductOffer(
    val vendor: String,
    val product: String,
    val active: Boolean,
    val code: String,
    val kvant: Float,
    val nds: Int,
    val stock: Any?,
    val properties: List<ProductProperty>,
    val productType: String,
    val unit: String,
    val weight: Float,
    val packages: List<ProductPackage>,
    val client: Any?,
    val defaultPrice: Float,
    val price: Float,
    val branch: String,
    val brand: String,
    val productCode: String,
    val action: ProductAction,
    val displayDefaultPrice: Price,
    val displayPrice: Price,
    val transit: ProductTransit?,
    val cashBack: ProductCashback,
    val expirationDate: Date?,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any reordering, insertion or
     * removal must be mirrored there, or every later field is read from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readValue(ProductOffer::class.java.classLoader),
        mutableListOf<ProductProperty>().apply {
            // The count comes from the size written before the properties. Each element is then
            // rebuilt by ProductProperty's creator from the same parcel position.
            repeat(parcel.readInt()) {
                add(ProductProperty.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        mutableListOf<ProductPackage>().apply {
            // Mirrors the packages block in writeToParcel: the size comes first, then each
            // ProductPackage in list order.
            repeat(parcel.readInt()) {
                add(ProductPackage.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readValue(ProductOffer::class.java.classLoader),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<ProductAction>().createFromParcel(parcel),
        parcelableCreator<Price>().createFromParcel(parcel),
        parcelableCreator<Price>().createFromParcel(parcel),
        if (parcel.readInt() != 0) ProductTransit.CREATOR.createFromParcel(parcel) else null,
        ProductCashback.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as Date?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(vendor)
            writeString(product)
            // The boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
            writeInt(if (active) 1 else 0)
            writeString(code)
            writeFloat(kvant)
            writeInt(nds)
            // writeValue tags the untyped value with its kind, so readValue can rebuild it using
            // ProductOffer's class loader.
            writeValue(stock)
            writeInt(properties.size)
            properties.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeString(productType)
            writeString(unit)
            writeFloat(weight)
            writeInt(packages.size)
            packages.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeValue(client)
            writeFloat(defaultPrice)
            writeFloat(price)
            writeString(branch)
            writeString(brand)
            writeString(productCode)
            // Action and both prices are written without a presence flag, so the reader always
            // expects all three objects here.
            action.writeToParcel(parcel, flags)
            displayDefaultPrice.writeToParcel(parcel, flags)
            displayPrice.writeToParcel(parcel, flags)
            // The 0/1 flag tells the constructor whether a ProductTransit follows or null should
            // be used.
            if (transit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                transit.writeToParcel(parcel, flags)
            }
            cashBack.writeToParcel(parcel, flags)
            // The Date goes through Java serialization, which also accepts null; it is read back
            // with a cast to Date?.
            writeSerializable(expirationDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates a Parcelable's creator through a static field named CREATOR, which this
     * named companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<ProductOffer> {
        override fun createFromParcel(parcel: Parcel): ProductOffer {
            return ProductOffer(parcel)
        }

        override fun newArray(size: Int): Array<ProductOffer?> {
            return arrayOfNulls(size)
        }
    }
}
