/*
 * Converts the product-listing DTO tree into domain models, starting at the paging wrapper and
 * descending through each product into its meta, status, offer, stock, certificates and
 * properties. Most mappers are extensions on a nullable receiver, so a missing nested object still
 * yields a built domain object with empty strings and lists, numbers passed through orZero and
 * flags through orFalse. The offer branch goes further into action, rules, restrictions, cashback,
 * packages and transit. The mappers keep no state and can be called in any order.
 */
@file:JvmName("ProductDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Price
import com.welvalin.domain.model.Product
import com.welvalin.domain.model.ProductAction
import com.welvalin.domain.model.ProductActionRules
import com.welvalin.domain.model.ProductActionRulesRestrictions
import com.welvalin.domain.model.ProductCashback
import com.welvalin.domain.model.ProductCert
import com.welvalin.domain.model.ProductMeta
import com.welvalin.domain.model.ProductOffer
import com.welvalin.domain.model.ProductPackage
import com.welvalin.domain.model.ProductProperty
import com.welvalin.domain.model.ProductStatus
import com.welvalin.domain.model.ProductStock
import com.welvalin.domain.model.ProductStockPrice
import com.welvalin.domain.model.ProductTransit
import com.welvalin.domain.model.Products
import com.welvalin.domain.model.ProductsCategories
import com.welvalin.domain.model.ProductsCategory
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

/**
 * A null items list becomes empty and each paging number goes through orZero, so a partial page
 * header still builds a Products value. categories may be null here because toProductsCategories
 * accepts a null receiver.
 */
fun ProductsDto.toProducts(): Products = Products(
    items = items?.map { it.toProduct() } ?: emptyList(),
    total = total.orZero(),
    totalPages = totalPages.orZero(),
    currentPage = currentPage.orZero(),
    pageSize = pageSize.orZero(),
    limit = limit.orZero(),
    offset = offset.orZero(),
    categories = categories.toProductsCategories()
)

/**
 * A null receiver gives an empty items list. Null entries inside items are still mapped, because
 * toProductsCategory accepts null, and each becomes a category with empty id, name and slug.
 */
fun ProductsCategoriesDto?.toProductsCategories(): ProductsCategories = ProductsCategories(
    total = this?.total.orZero(),
    items = this?.items?.map { it.toProductsCategory() } ?: emptyList()
)

/**
 * Blank ids are not filtered out, so code that keys categories by id may see several entries with
 * an empty id.
 */
fun ProductsCategoryDto?.toProductsCategory(): ProductsCategory = ProductsCategory(
    id = this?.id ?: "",
    name = this?.name ?: "",
    slug = this?.slug ?: "",
    score = this?.score.orZero(),
    activeProducts = this?.activeProducts.orZero()
)

/**
 * summa is always 0f, whatever the DTO holds. A null DTO still yields a
 * Product with empty strings, zeros and false flags, while producer, rating and branches stay
 * null.
 */
fun ProductDto?.toProduct(): Product = Product(
    id = this?.id ?: "",
    name = this?.name ?: "",
    description = this?.description ?: "",
    slug = this?.slug ?: "",
    brand = this?.brand ?: "",
    producer = this?.producer,
    age = this?.age.orZero(),
    country = this?.country ?: "",
    images = this?.images ?: emptyList(),
    code = this?.code ?: "",
    isLocked = this?.locked.orFalse(),
    meta = this?.meta.toProductMeta(),
    properties = this?.properties?.map { it.toProductProperty() } ?: emptyList(),
    status = this?.status.toProductStatus(),
    categories = this?.categories ?: emptyList(),
    rating = this?.rating,
    productCode = this?.productCode ?: "",
    vendor = this?.vendor ?: "",
    branches = this?.branches,
    isActive = this?.active.orFalse(),
    offer = this?.offer.toProductOffer(),
    isEnabled = this?.enabled.orFalse(),
    isFavorite = this?.favorites.orFalse(),
    isHit = this?.hit.orFalse(),
    stock = this?.stock.toProductStock(),
    certs = this?.certs?.map { it.toProductCert() } ?: emptyList(),
    summa = 0f
)

/**
 * The receiver is non-null, so only certificates present in the list reach this mapper. updatedAt
 * uses getDate without an explicit format, unlike the offer, transit and action dates, which pass
 * a DateFormats value.
 */
fun ProductCertDto.toProductCert(): ProductCert = ProductCert(
    filename = filename ?: "",
    href = href ?: "",
    updatedAt = updatedAt.getDate()
)

// Prices without a type are dropped
fun ProductStockDto?.toProductStock(): ProductStock = ProductStock(
    prices = this?.prices?.map { it.toProductStockPrice() }?.filter { it.type.isNotEmpty() } ?: emptyList()
)

/**
 * A missing type becomes an empty string, which toProductStock then filters out; for example
 * entries (type "base", 10) and (type null, 5) leave only the "base" price.
 */
fun ProductStockPriceDto?.toProductStockPrice(): ProductStockPrice = ProductStockPrice(
    type = this?.type ?: "",
    price = this?.price.orZero()
)

// mercury comes either as a list (non-empty means true) or as a boolean flag
fun ProductMetaDto?.toProductMeta(): ProductMeta = ProductMeta(
    unit = this?.unit ?: "",
    weight = this?.weight.orZero(),
    type = this?.type,
    isMercury = (this?.mercury is List<*> && (this.mercury as List<*>).isNotEmpty())
            || (this?.mercury as? Boolean).orFalse(),
    isTrueSign = this?.isTrueSign.orFalse()
)

/**
 * updatedAt and updatedBy are copied as they stand and stay nullable; unlike the other dates in
 * this mapping, they are not parsed with getDate.
 */
private fun ProductStatusDto?.toProductStatus(): ProductStatus = ProductStatus(
    active = this?.active.orFalse(),
    approved = this?.approved.orFalse(),
    updatedAt = this?.updatedAt,
    updatedBy = this?.updatedBy
)

/**
 * stock and client are copied as they stand and may be null. transit is mapped only when the DTO
 * has one, so it can be null, while action and cashBack always produce objects. expirationDate is
 * parsed with DateFormats.SHORT, the same format used for the transit date.
 */
fun ProductOfferDto?.toProductOffer(): ProductOffer = ProductOffer(
    vendor = this?.vendor ?: "",
    product = this?.product ?: "",
    active = this?.active.orFalse(),
    code = this?.code ?: "",
    kvant = this?.kvant.orZero(),
    nds = this?.nds.orZero(),
    stock = this?.stock,
    properties = this?.properties?.map { it.toProductProperty() } ?: emptyList(),
    productType = this?.productType ?: "",
    unit = this?.unit ?: "",
    weight = this?.weight.orZero(),
    packages = this?.packages?.map { it.toProductPackage() } ?: emptyList(),
    client = this?.client,
    defaultPrice = this?.defaultPrice.orZero(),
    price = this?.price.orZero(),
    branch = this?.branch ?: "",
    brand = this?.brand ?: "",
    productCode = this?.productCode ?: "",
    action = this?.action.toProductAction(),
    displayDefaultPrice = this?.displayDefaultPrice.toPrice(),
    displayPrice = this?.displayPrice.toPrice(),
    transit = this?.transit?.toProductTransit(),
    cashBack = this?.cashBack.toProductCashback(),
    expirationDate = this?.expirationDate.getDate(DateFormats.SHORT)
)

/**
 * A missing cashback still yields an object with empty id and name, so its absence cannot be
 * detected by a null check.
 */
private fun ProductCashbackDto?.toProductCashback(): ProductCashback = ProductCashback(
    id = this?.id ?: "",
    name = this?.name ?: "",
    global = this?.global.orFalse(),
    cashBack = this?.cashBack.orZero()
)

/**
 * capacity and kvant both go through orZero, so a missing package gives an empty name and zero
 * sizes.
 */
fun ProductPackageDto?.toProductPackage(): ProductPackage = ProductPackage(
    name = this?.name ?: "",
    shortName = this?.shortName ?: "",
    capacity = this?.capacity.orZero(),
    kvant = this?.kvant.orZero()
)

/**
 * Shared by product and offer properties. key becomes empty when missing, while value stays
 * nullable.
 */
private fun ProductPropertyDto?.toProductProperty(): ProductProperty = ProductProperty(
    key = this?.key ?: "",
    value = this?.value
)

/**
 * dateFrom and dateTo use DateFormats.PRODUCT_ACTION, which differs from the SHORT format used on
 * the offer. A change to the action date format therefore touches only these two calls.
 */
private fun ProductActionDto?.toProductAction(): ProductAction = ProductAction(
    id = this?.id ?: "",
    slug = this?.slug ?: "",
    vendor = this?.vendor ?: "",
    branch = this?.branch ?: "",
    method = this?.method ?: "",
    dateFrom = this?.dateFrom.getDate(DateFormats.PRODUCT_ACTION),
    dateTo = this?.dateTo.getDate(DateFormats.PRODUCT_ACTION),
    rules = this?.rules.toProductActionRules()
)

/**
 * Rules are always built, even when the action itself is missing. gifts is copied without any
 * mapping.
 */
private fun ProductActionRulesDto?.toProductActionRules(): ProductActionRules = ProductActionRules(
    productCode = this?.productCode ?: "",
    count = this?.count.orZero(),
    summa = this?.summa.orZero(),
    price = this?.price.orZero(),
    gifts = this?.gifts ?: emptyList(),
    discount = this?.discount.orZero(),
    restrictions = this?.restrictions.toProductActionRulesRestrictions(),
    displayPrice = this?.displayPrice.toPrice()
)

/**
 * Reached only through the offer's ?. call, so a missing transit never turns into an empty
 * ProductTransit.
 */
private fun ProductTransitDto.toProductTransit(): ProductTransit = ProductTransit(
    date = date.getDate(DateFormats.SHORT),
    count = count.orZero()
)

/**
 * Restriction flags pass through orFalse, and count passes through orZero.
 */
private fun ProductActionRulesRestrictionsDto?.toProductActionRulesRestrictions(): ProductActionRulesRestrictions = ProductActionRulesRestrictions(
    bySum = this?.bySum.orFalse(),
    byCount = this?.byCount.orFalse(),
    count = this?.count.orZero()
)
