/*
 * Converts parsed banners into domain Banner objects, filling missing text and lists with empty
 * values.
 */
@file:JvmName("BannerDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Banner
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate

/**
 * An absent active flag counts as true, so such banners are treated as active.
 */
fun BannerDto.toBanner() = Banner(
    id = id.orEmpty(),
    title = title.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    active = active ?: true,
    branches = branches.orEmpty(),
    dateFrom = dateFrom.getDate(DateFormats.UTC),
    dateTo = dateTo.getDate(DateFormats.UTC),
    createdBy = createdBy.orEmpty(),
    createdAt = createdAt.getDate(DateFormats.UTC),
    href = href.orEmpty(),
    clientTypes = clientTypes.orEmpty(),
)

/**
 * A null list gives an empty list.
 */
fun List<BannerDto>?.toBannerList() = this?.map { it.toBanner() }.orEmpty()
