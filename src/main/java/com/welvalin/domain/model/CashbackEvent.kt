/*
 * Models cashback events as a closed hierarchy of three data classes that share id, current,
 * previous, total and a nullable creation date, so a when over CashbackEvent needs no else branch.
 */
package com.welvalin.domain.model

import java.util.Date

/** Single cashback transaction (order, cert, correction). */
sealed class CashbackEvent(
    open val id: String,
    open val current: Double,
    open val previous: Double,
    open val total: Double,
    open val createdAt: Date?,
) {
    /**
     * Each subclass overrides the open properties in its own constructor, so equals, hashCode and
     * copy include the shared fields.
     */
    data class Order(
        override val id: String,
        override val current: Double,
        override val previous: Double,
        override val total: Double,
        override val createdAt: Date?,
        val orderNumber: String,
    ) : CashbackEvent(id, current, previous, total, createdAt)

    /**
     * Holds certificate fields next to the shared amounts; certSumma is separate from current.
     */
    data class Cert(
        override val id: String,
        override val current: Double,
        override val previous: Double,
        override val total: Double,
        override val createdAt: Date?,
        val certId: String,
        val certSumma: Double,
        val certName: String,
        val certPin: String,
        val certHref: String,
    ) : CashbackEvent(id, current, previous, total, createdAt)

    /**
     * Adds only a reason string to the shared fields.
     */
    data class Correction(
        override val id: String,
        override val current: Double,
        override val previous: Double,
        override val total: Double,
        override val createdAt: Date?,
        val reason: String,
    ) : CashbackEvent(id, current, previous, total, createdAt)
}
