/*
 * Payment kinds; only CASH carries a string value, while CASHLESS holds null.
 */
package com.welvalin.domain.model

enum class PaymentType(val value: String?) {
    CASH("cash"),
    CASHLESS(null)
}
