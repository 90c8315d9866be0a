/*
 * Immutable invoice value that pairs an invoice number with car and forwarder details.
 */
package com.welvalin.domain.model

data class DetailedOrderInvoice(
  val number: String,
  val car: DetailedOrderCar,
  val forwarder: DetailedOrderForwarder
)
