/*
 * Product holds one catalogue item and works out display values from its optional offer. Its
 * computed properties pick the shown price, old price, availability text, unit, quantity step
 * (kvant) and cashback, mostly by trying action rules or the current unit first and then falling
 * back to offer values. getProperties and getProductPack use a Context to turn offer data into
 * localized strings. Parceling is written by hand, so writeToParcel and Creator.createFromParcel
 * must handle fields in the same order: a size comes before each list, and an int flag comes
 * before offer, stock, currentUnit and count.
 */
package com.welvalin.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.welvalin.R
import com.welvalin.utils.toText
import com.welvalin.utils.extensions.isValidDiscount
import com.welvalin.utils.extensions.orZero
import kotlinx.parcelize.parcelableCreator

data class Product(
    val id: String,
    val name: String,
    val description: String,
    val slug: String,
    val brand: String,
    val producer: Any?, // Can be any type
    val age: Int,
    val country: String,
    val images: List<String>,
    val code: String,
    val isLocked: Boolean,
    val meta: ProductMeta,
    private val properties: List<ProductProperty>,
    val status: ProductStatus,
    val categories: List<String>,
    val rating: Any?, // Can be any type
    val productCode: String,
    val vendor: String,
    val branches: Any?, // Can be any type
    val isActive: Boolean,
    val offer: ProductOffer?,
    val isEnabled: Boolean,
    val isFavorite: Boolean,
    val isHit: Boolean,
    val stock: ProductStock?,
    val certs: List<ProductCert>,
    val summa: Float,
    val currentUnit: ProductCurrentUnit? = null,
    val count: Float? = null,
    val isGift: Boolean = false
) : Parcelable {

    /**
     * Returns the offer's default display price only when it is positive, higher than the current
     * price (a null price counts as 0 through orZero), and the action method passes
     * isValidDiscount. For example, a default of 120 against a price of 100 returns the default,
     * while 100 against 100 returns null.
     */
    val oldPrice: Price?
        get() = if (offer?.displayDefaultPrice?.value.orZero() > 0 &&
            offer?.displayDefaultPrice?.value.orZero() > price?.value.orZero() &&
            offer?.action?.method.isValidDiscount()
        ) {
            offer?.displayDefaultPrice
        } else {
            null
        }

    private val actionPrice: Price?
        get() = this.offer?.action?.rules?.displayPrice

    /**
     * Uses the action rules' price when its value is nonzero and its display text is non-empty.
     * Otherwise it uses the offer's display price, which may itself be null.
     */
    val price: Price?
        get() = if (actionPrice?.value.orZero() != 0F && !actionPrice?.display.isNullOrEmpty()) {
            actionPrice
        } else {
            offer?.displayPrice
        }

    val unit: String?
        get() = offer?.unit

    /**
     * Reads offer.stock, not the stock field. A Boolean is used as it is, a number counts as in
     * stock only when it is positive, and null or any other type gives false.
     */
    val isExist: Boolean
        get() = when (val stock = offer?.stock) {
            is Boolean -> stock
            is Int -> stock > 0
            is Long -> stock > 0
            is Float -> stock > 0F
            is Double -> stock > 0
            else -> false
        }

    /**
     * The branches are checked in order, so a disabled product shows the disabled text even when
     * it is in stock. A missing offer always makes isExist false, so it reaches the no-offers
     * branch. For example, an enabled product with a null offer gets products_no_offers.
     */
    val existNameRes: Int
        get() = when {
            !isEnabled -> R.string.detail_disabled
            isExist -> R.string.products_exist
            offer == null -> R.string.products_no_offers
            else -> R.string.products_not_exist
        }

    /**
     * Returns productCode when it is non-empty. Otherwise it returns the offer's code if that is
     * non-empty, and null if not.
     */
    val currentProductCode: String?
        get() = productCode.ifEmpty {
            offer?.productCode?.takeIf { it.isNotEmpty() }
        }

    /**
     * This is an exact string match against four methods, so a null offer, action or method gives
     * false.
     */
    val hasAction: Boolean
        get() = listOf("n+1", "n+%", "s+1", "discount").contains(this.offer?.action?.method)

    /**
     * Treats the offer's cashback as a percentage of price. For example, 5 with a price of 200
     * gives 10, and a missing cashback or price gives 0.
     */
    val cashBack: Float
        get() = (this.offer?.cashBack?.cashBack ?: 0F) * (this.price?.value ?: 0F) / 100F

    /**
     * The current unit's kvant is used unless it is missing or zero. Then it falls back to the
     * offer's kvant, and finally to 0.
     */
    val kvantHandled: Float
        get() =
            if ((this.currentUnit?.kvant ?: 0F) == 0F) {
                this.offer?.kvant
            } else {
                this.currentUnit?.kvant
            } ?: 0F

    /**
     * The current unit's short name is used unless it is missing or empty. Then it falls back to
     * the offer unit, and finally to an empty string.
     */
    val shortNameHandled: String
        get() =
            if ((this.currentUnit?.shortName ?: "").isEmpty()) {
                this.offer?.unit
            } else {
                this.currentUnit?.shortName
            } ?: ""

    fun getProperties(context: Context): List<Pair<String, String>> {
        // Offer properties win unless empty; without an offer list nothing is shown
        val offerProperties = offer?.properties?.ifEmpty { this.properties } ?: emptyList()

        // An entry is kept only if its key is non-empty and its value is non-null. The strings
        // "true" and "false" become localized resources, other strings pass through unchanged, and
        // non-string values are dropped.
        return offerProperties.mapNotNull {
            if (it.key.isNotEmpty() == true && it.value != null) {
                val value = it.value
                when {
                    value == "true" -> Pair(it.key, context.getString(R.string.true_value))
                    value == "false" -> Pair(it.key, context.getString(R.string.false_value))
                    value is String -> Pair(it.key, value)
                    else -> null
                }
            } else {
                null
            }
        }
    }

    /**
     * Builds one detail_pack line for each package that has a nonzero kvant and capacity, a
     * non-empty short name, and a product unit. The result is null when the offer or its packages
     * are null, and an empty string when no package qualifies.
     */
    fun getProductPack(context: Context, separator: String = "\n"): String? =
        this.offer?.packages?.mapNotNull { productPack ->
            if (productPack.kvant != 0F &&
                productPack.capacity != 0F &&
                productPack.shortName.isNotEmpty() &&
                unit != null
            ) {
                context.getString(
                    R.string.detail_pack,
                    productPack.kvant.toText(),
                    productPack.shortName,
                    productPack.capacity.toText(),
                    unit
                )
            } else {
                null
            }
        }?.joinToString(separator)

    /**
     * Reads fields in the order writeToParcel writes them. The !! on strings and lists throws
     * NullPointerException if the parcel holds null in those positions.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                description = parcel.readString()!!,
                slug = parcel.readString()!!,
                brand = parcel.readString()!!,
                producer = parcel.readValue(Product::class.java.classLoader),
                age = parcel.readInt(),
                country = parcel.readString()!!,
                images = parcel.createStringArrayList()!!,
                code = parcel.readString()!!,
                isLocked = parcel.readInt() != 0,
                meta = parcelableCreator<ProductMeta>().createFromParcel(parcel),
                properties = List(parcel.readInt()) {
                    ProductProperty.CREATOR.createFromParcel(parcel)
                },
                status = ProductStatus.CREATOR.createFromParcel(parcel),
                categories = parcel.createStringArrayList()!!,
                rating = parcel.readValue(Product::class.java.classLoader),
                productCode = parcel.readString()!!,
                vendor = parcel.readString()!!,
                branches = parcel.readValue(Product::class.java.classLoader),
                isActive = parcel.readInt() != 0,
                offer = if (parcel.readInt() != 0) {
                    ProductOffer.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                isEnabled = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                isHit = parcel.readInt() != 0,
                stock = if (parcel.readInt() != 0) {
                    ProductStock.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                certs = List(parcel.readInt()) {
                    ProductCert.CREATOR.createFromParcel(parcel)
                },
                summa = parcel.readFloat(),
                currentUnit = if (parcel.readInt() != 0) {
                    ProductCurrentUnit.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                count = if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                isGift = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field has to be written and read at the same position in both methods, or every
     * field after it will be read wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(slug)
            writeString(brand)
            writeValue(producer)
            writeInt(age)
            writeString(country)
            writeStringList(images)
            writeString(code)
            writeInt(if (isLocked) 1 else 0)
            // meta and status are non-null, so they are written without a presence flag.
            meta.writeToParcel(this, flags)
            writeInt(properties.size)
            properties.forEach { it.writeToParcel(this, flags) }
            status.writeToParcel(this, flags)
            writeStringList(categories)
            writeValue(rating)
            writeString(productCode)
            writeString(vendor)
            writeValue(branches)
            writeInt(if (isActive) 1 else 0)
            // The let block returns Unit rather than null, so the elvis writeInt(0) runs only when
            // offer is null. The same pattern is used for stock, currentUnit and count.
            offer?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (isHit) 1 else 0)
            stock?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            writeInt(certs.size)
            certs.forEach { it.writeToParcel(this, flags) }
            writeFloat(summa)
            currentUnit?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            count?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            // isGift is the last field, so createFromParcel reads it last.
            writeInt(if (isGift) 1 else 0)
        }
    }
}
