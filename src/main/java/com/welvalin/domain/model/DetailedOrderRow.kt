/*
 * Immutable value for one order line, holding pricing, product identity and image data.
 */
package com.welvalin.domain.model

/**
 * Both Price fields default to null, so callers may leave them out.
 */
data class DetailedOrderRow(
  val id: String,
  val price: Float,
  val count: Float,
  val weight: Float,
  val unit: String,
  val code: String,
  val sum: Float,
  val name: String,
  val slug: String,
  val brand: String,
  val producer: String,
  val images: List<String>,
  val categories: List<String>,
  val productCode: String,
  val image: String,
  val displayPrice: Price? = null,
  val displaySumma: Price? = null
)
