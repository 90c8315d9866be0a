/*
 * Holds the delivery schedule and the pickup schedule as separate ScheduleItem lists.
 */
package com.welvalin.domain.model

data class DeliveryDates(
    val deliverySchedule: List<ScheduleItem>,
    val pickupSchedule: List<ScheduleItem>
)
