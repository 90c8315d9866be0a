/*
 * Holds delivery and pickup schedule lists parsed from JSON; either may be null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class  DeliveryDatesDto(
    @SerializedName("delivery") val deliverySchedule: List<ScheduleItemDto>? = null,
    @SerializedName("pickup") val pickupSchedule: List<ScheduleItemDto>? = null
)
