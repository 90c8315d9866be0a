/*
 * Immutable record that pairs a product with a user under its own id.
 */
package com.welvalin.domain.model

data class Favorite(
  val id: String,
  val product: String,
  val user: String
)
