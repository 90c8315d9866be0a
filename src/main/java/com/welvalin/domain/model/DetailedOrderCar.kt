/*
 * Immutable car value pairing a code with a number; equality compares both.
 */
package com.welvalin.domain.model

data class DetailedOrderCar(val code: String,
                            val number: String)
