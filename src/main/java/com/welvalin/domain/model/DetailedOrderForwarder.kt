/*
 * Immutable forwarder value of code, name and phone; equality compares all three.
 */
package com.welvalin.domain.model

data class DetailedOrderForwarder(val code: String,
                                  val name: String,
                                  val phone: String)
