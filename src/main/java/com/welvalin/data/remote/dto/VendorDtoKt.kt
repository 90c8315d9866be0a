/*
 * Converts vendor DTOs from the API into domain models, filling absent fields with defaults.
 * toVendorInfo builds both halves through toVendor and toClientInfo, and toVendors maps a list one
 * element at a time.
 */
@file:JvmName("VendorDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.ClientInfo
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VendorInfo
import com.welvalin.domain.model.VendorWarning
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

fun VendorInfoDto.toVendorInfo(): VendorInfo {
    return VendorInfo(vendor = vendor.toVendor(), client = client.toClientInfo())
}

/**
 * The receiver may itself be null, in which case every field falls back and managers and warnings
 * become empty lists.
 */
fun VendorClientDto?.toClientInfo(): ClientInfo {
    return ClientInfo(
        managers = this?.managers ?: emptyList(),
        warnings = this?.warnings?.map { it.toVendorWarning() } ?: emptyList(),
        stop = this?.stop.orFalse(),
        debt = this?.debt.orZero()
    )
}

fun VendorWarningDto?.toVendorWarning(): VendorWarning {
    return VendorWarning(
        title = this?.title ?: "",
        message = this?.message ?: ""
    )
}

/**
 * A null list yields an empty list rather than null.
 */
fun List<VendorDto>?.toVendors(): List<Vendor> = this?.map { it.toVendor() } ?: emptyList()

/**
 * Only the first hyphen is removed. For example, an id of "a-b-c" becomes "ab-c", and a null
 * receiver called with no id gives an empty id.
 */
fun VendorDto?.toVendor(id: String = ""): Vendor {
    // active is true only for an explicit true; both null and false map to false.
    return Vendor(
        // Falls back to the DTO id when none is given; the first '-' is stripped either way
        id = (id.takeIf { it.isNotEmpty() } ?: this?.id.orEmpty())
            .replaceFirst("-", ""),
        name = this?.name.orEmpty(),
        active = this?.active == true,
        slug = this?.slug.orEmpty(),
        description = this?.description.orEmpty(),
        logo = this?.logo.orEmpty(),
        address = this?.contacts?.address.orEmpty(),
        phone = this?.contacts?.phone.orEmpty(),
        homepage = this?.homepage.orEmpty(),

        )
}
