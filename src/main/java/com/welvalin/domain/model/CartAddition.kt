/*
 * Holds a client's delivery date, comment and pickup choice for one vendor's car.
 */
package com.welvalin.domain.model

import java.util.Date

data class CartAddition(
    val clientId: String,
    val vendorId: String,
    val carName: String,
    var deliveryDate: Date,
    var comment: String,
    var isPickup: Boolean
)
