/*
 * Maps a certificate group and its nested certificate and parameter DTOs into domain models,
 * replacing null strings with empty ones and null numbers with orZero defaults, so no nulls from
 * these fields reach the domain objects.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Certificate
import com.welvalin.domain.model.CertificateParam
import com.welvalin.domain.model.GroupedCertificate
import com.welvalin.utils.extensions.orZero

/**
 * A null certificates or params list becomes an empty list, and each element goes through the
 * private converters below.
 */
fun GroupedCertificateDto.toGroupedCertificate(): GroupedCertificate =
    GroupedCertificate(
        id = id.orEmpty(),
        activationRules = activationRules.orEmpty(),
        annotation = annotation.orEmpty(),
        category = category.orEmpty(),
        certificates = certificates?.map { it.toCertificate() }.orEmpty(),
        dealerId = dealerId.orZero(),
        itemType = itemType.orEmpty(),
        logisticianId = logisticianId.orZero(),
        model = model.orZero(),
        name = name.orEmpty(),
        params = params?.map { it.toCertificateParam() }.orEmpty(),
        picture = picture.orEmpty(),
        sort = sort.orZero(),
        typePrefix = typePrefix.orEmpty(),
        vendor = vendor.orEmpty()
    )

/**
 * Each numeric price field falls back through orZero when the server omits it.
 */
private fun CertificateDto.toCertificate(): Certificate = Certificate(
    id = id.orEmpty(),
    price = price.orZero(),
    nominal = nominal.orZero(),
    discountPrice = discountPrice.orZero()
)

private fun CertificateParamDto.toCertificateParam(): CertificateParam = CertificateParam(
    name = name.orEmpty(),
    value = value.orEmpty(),
    unit = unit.orEmpty()
)
