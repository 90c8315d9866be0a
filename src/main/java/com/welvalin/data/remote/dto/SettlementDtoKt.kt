/*
 * Maps a settlement DTO and a separately supplied id into the domain Settlement, taking the
 * balance from the property keyed "dept".
 */
@file:JvmName("SettlementDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Settlement
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

fun SettlementDto.toSettlement(id: String): Settlement {
    // The safe cast gives null when the entry is missing or its value is not a Double.
    val totalAmount =properties?.find { it.key == "dept" }?.value as? Double
    val totalAmountDouble = totalAmount.orZero()
    return Settlement(
        id = id.replaceFirst("-", ""),
        branch = branch.orEmpty(),
        clientId = client.orEmpty(),
        vendorSlug = vendor.orEmpty(),
        balance = totalAmountDouble,
        updatedAt = updatedAt.getDate()
    )
}
