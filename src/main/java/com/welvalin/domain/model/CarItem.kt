/*
 * Models one car in the cart, joining its client, vendor, delivery date and shipping flags, and
 * derives its schedule and product flags from the car.
 */
package com.welvalin.domain.model

import java.util.Date

data class CarItem(
    var car: Car,
    val client: Client?,
    val vendor: CartVendor,
    val agentVisit: AgentVisit?,
    var deliveryDate: Date,
    var comment: String = "",
    var isPickup: Boolean = false,
    var needCerts: Boolean = false,
    var shipAfterPayment: Boolean = false,
    var powerAttorney: Boolean = false,
    val firm: ClientFirm? = null,
    val isAgent: Boolean,
    val paymentType: PaymentType,
) {
    val isCarHaveTrueSignProduct: Boolean = car.isCarHaveTrueSignProduct
    /**
     * These derived values are computed once at construction, so later changes to car or isPickup
     * leave them unchanged.
     */
    val schedule: List<ScheduleItem> = if (isPickup) car.deliveryDates.pickupSchedule else car.deliveryDates.deliverySchedule
    val showStockLimitation = car.products.any { it.showStockLimitation }
}
