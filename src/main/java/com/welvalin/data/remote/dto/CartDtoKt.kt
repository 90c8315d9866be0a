/*
 * Converts the cart response DTO tree into domain cart models, going from the cart to its vendors,
 * then each vendor's cars, and from each car to its products, rules, bonuses and delivery dates.
 * toCart is the only public entry; each private mapper handles one level and calls the next mapper
 * on its nested lists. The mappers take nullable receivers, so a null element inside a list still
 * becomes a domain object whose strings are empty and whose other fields go through orZero or
 * orFalse. A missing list becomes an empty list rather than null.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Car
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.CartBonus
import com.welvalin.domain.model.CartBonusProduct
import com.welvalin.domain.model.CartBonusSourceProduct
import com.welvalin.domain.model.CartProduct
import com.welvalin.domain.model.CartProductCurrentUnit
import com.welvalin.domain.model.CartRules
import com.welvalin.domain.model.CartVendor
import com.welvalin.domain.model.CartWarning
import com.welvalin.domain.model.DeliveryDates
import com.welvalin.domain.model.ScheduleItem
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toDate

/**
 * The receiver itself must be non-null. A null vendors list yields no vendors, while a null entry
 * inside it still yields a vendor, so vendors = [null, v] gives two CartVendor objects, the first
 * with an empty id.
 */
fun CartDto.toCart() = Cart(
    client = client.orEmpty(),
    vendors = vendors?.map { it.toCartVendor() }.orEmpty(),
    summa = summa.orZero(),
    weight = weight.orZero(),
    displaySumma = displaySumma.toPrice()
)

/**
 * The DTO's valid flag feeds isValid. Cars and warnings are mapped element by element, so their
 * order matches the payload.
 */
private fun CartVendorDto?.toCartVendor() = CartVendor(
    id = this?.id.orEmpty(),
    name = this?.name.orEmpty(),
    phone = this?.phone.orEmpty(),
    slug = this?.slug.orEmpty(),
    logo = this?.logo.orEmpty(),
    minSum = this?.minSum.orZero(),
    timeX = this?.timeX.orEmpty(),
    pickupTimeX = this?.pickupTimeX.orEmpty(),
    timezone = this?.timezone.orEmpty(),
    sum = this?.sum.orZero(),
    weight = this?.weight.orZero(),
    isValid = this?.valid.orFalse(),
    cars = this?.cars?.map { it.toCar() }.orEmpty(),
    warnings = this?.warnings?.map { it.toCartWarning() }.orEmpty()
)

/**
 * pickupMinSumma arrives as text; a non-numeric or missing value becomes 0 rather than failing.
 */
private fun CarDto?.toCar() = Car(
    id = this?.id.orEmpty(),
    name = this?.name.orEmpty(),
    minSum = this?.minSum.orZero(),
    schedule = this?.schedule.orZero(),
    sum = this?.sum.orZero(),
    weight = this?.weight.orZero(),
    isValid = this?.valid.orFalse(),
    products = this?.products?.map { it.toCartProduct() }.orEmpty(),
    rules = this?.rules?.map { it.toCartRules() }.orEmpty(),
    bonus = this?.bonus?.map { it.toCartBonus() }.orEmpty(),
    deliveryDates = this?.deliveryDates.toDeliveryDates(),
    displaySumma = this?.displaySumma.toPrice(),
    pickupMinSumma = this?.pickupMinSumma?.toFloatOrNull().orZero(),
    isCarHaveTrueSignProduct = this?.isCarHaveTrueSignProduct.orFalse()
)

/**
 * Both schedules share toScheduleItem. A null DeliveryDatesDto gives two empty schedules, not a
 * null DeliveryDates.
 */
private fun DeliveryDatesDto?.toDeliveryDates() = DeliveryDates(
    deliverySchedule = this?.deliverySchedule?.map { it.toScheduleItem() }.orEmpty(),
    pickupSchedule = this?.pickupSchedule?.map { it.toScheduleItem() }.orEmpty()
)

/**
 * The item carries two dates parsed differently: rawDate goes through getDate, while date goes
 * through toDate with DateFormats.SHORT. dateToShow is kept as the payload's text.
 */
private fun ScheduleItemDto?.toScheduleItem() = ScheduleItem(
    rawDate = this?.rawDate.getDate(),
    available = this?.available.orFalse(),
    clientDay = this?.clientDay.orFalse(),
    dateToShow = this?.dateToShow.orEmpty(),
    date = this?.date.toDate(DateFormats.SHORT),
    day = this?.day.orEmpty(),
    weekday = this?.weekday.orEmpty(),
    weekdayNum = this?.weekdayNum.orZero(),
    month = this?.month.orEmpty()
)

private fun CartRulesDto?.toCartRules() = CartRules(
    type = this?.type.orEmpty(),
    minSum = this?.minSum.orZero(),
    sum = this?.sum.orZero()
)

/**
 * stock is the only field passed through without a default, so a missing stock stays null. hit
 * feeds isHit. Offer, meta and the two display prices are delegated to toProductOffer,
 * toProductMeta and toPrice.
 */
private fun CartProductDto?.toCartProduct() = CartProduct(
    id = this?.id.orEmpty(),
    name = this?.name.orEmpty(),
    slug = this?.slug.orEmpty(),
    image = this?.image.orEmpty(),
    code = this?.code.orEmpty(),
    productCode = this?.productCode.orEmpty(),
    stock = this?.stock,
    count = this?.count.orZero(),
    defaultPrice = this?.defaultPrice.orZero(),
    sum = this?.sum.orZero(),
    weight = this?.weight.orZero(),
    type = this?.type.orEmpty(),
    offer = this?.offer.toProductOffer(),
    isGift = this?.isGift.orFalse(),
    isHit = this?.hit.orFalse(),
    currentUnit = this?.currentUnit.toCartProductCurrentUnit(),
    displayDefaultPrice = this?.displayDefaultPrice.toPrice(),
    displayPrice = this?.displayPrice.toPrice(),
    meta = this?.meta.toProductMeta()
)

/**
 * A null unit DTO still yields a unit, with default set through orFalse and empty name, shortName,
 * unit and type.
 */
private fun CartProductCurrentUnitDto?.toCartProductCurrentUnit() = CartProductCurrentUnit(
    default = this?.default.orFalse(),
    name = this?.name.orEmpty(),
    shortName = this?.shortName.orEmpty(),
    capacity = this?.capacity.orZero(),
    kvant = this?.kvant.orZero(),
    unit = this?.unit.orEmpty(),
    weight = this?.weight.orZero(),
    type = this?.type.orEmpty()
)


/**
 * A null warning becomes a warning with an empty title and an empty message.
 */
private fun CartWarningDto?.toCartWarning() = CartWarning(
    title = this?.title.orEmpty(),
    message = this?.message.orEmpty()
)

/**
 * Source products and reward items use different mappers. Source products keep the product as a
 * string, while items are turned into full products.
 */
private fun CartBonusDto?.toCartBonus() = CartBonus(
    action = this?.action.orEmpty(),
    name = this?.name.orEmpty(),
    sourceProducts = this?.sourceProducts?.map { it.toCartBonusSourceProduct() }.orEmpty(),
    items = this?.items?.map { it.toCartBonusProduct() }.orEmpty()
)

/**
 * The payload's code field feeds code here.
 */
private fun CartBonusSourceProductDto?.toCartBonusSourceProduct() = CartBonusSourceProduct(
    product = this?.product.orEmpty(),
    code = this?.code.orEmpty(),
    count = this?.count.orZero(),
    sum = this?.sum.orZero(),
    capacity = this?.capacity.orZero()
)

/**
 * Unlike the source-product mapper, product here is converted through toProduct instead of being
 * kept as a string.
 */
private fun CartBonusProductDto?.toCartBonusProduct() = CartBonusProduct(
    product = this?.product.toProduct(),
    count = this?.count.orZero()
)
