/*
 * Converts template DTOs into domain Templates, turning every missing string, number or list into
 * an empty or zero default. Each template maps its rows through toTemplateRow and its vendor
 * through toTemplateVendorSlug, which first tries to read the vendor as an object with a slug.
 */
package com.welvalin.data.remote.dto

import com.google.gson.Gson
import com.welvalin.domain.model.Template
import com.welvalin.domain.model.TemplateRow
import com.welvalin.utils.extensions.orZero

fun List<TemplateDto>?.toTemplates(): List<Template> = this?.map { it.toTemplate() }.orEmpty()

fun TemplateDto.toTemplate(): Template =
    Template(
        id = this.id.toId(),
        name = this.name.orEmpty(),
        client = this.client.orEmpty(),
        vendor = this.vendor.toTemplateVendorSlug(),
        rows = this.rows?.map { row -> row.toTemplateRow() }.orEmpty()
    )

// The vendor may arrive either as an object with a slug or as a plain slug string.
private fun Any?.toTemplateVendorSlug(): String {
    val vendorDto =
        runCatching {
            if (this is String) Gson().fromJson(this, TemplateVendorDto::class.java)
            else Gson().fromJson(Gson().toJsonTree(this), TemplateVendorDto::class.java)
        }.getOrNull()
    if (vendorDto != null) return vendorDto.slug.orEmpty()

    // Reached when parsing failed: a bare slug such as acme is not a JSON object, so it is
    // returned as is, while null yields an empty string.
    return if (this is String) this else ""
}

/**
 * A null row still becomes a row of empty and zero values.
 */
private fun TemplateRowDto?.toTemplateRow(): TemplateRow =
    TemplateRow(
        product = this?.product.orEmpty(),
        price = this?.price.orZero(),
        count = this?.count.orZero(),
        sum = this?.sum.orZero(),
        weight = this?.weight.orZero(),
        unit = this?.unit.orEmpty(),
        productCode = this?.productCode.orEmpty(),
        name = this?.name.orEmpty(),
        imageUrls = this?.imageUrls.orEmpty(),
        meta = this?.meta.toProductMeta(),
        categories = this?.categories.orEmpty()
    )
