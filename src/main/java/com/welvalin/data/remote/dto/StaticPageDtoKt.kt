/*
 * Maps a static page DTO to the domain model, blanking null text and resolving the raw slug via
 * StaticPageSlug.
 */
@file:JvmName("StaticPageDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug

fun StaticPageDto.toStaticPage(): StaticPage {
    return StaticPage(
        id = id.orEmpty(),
        title = title.orEmpty(),
        slug = StaticPageSlug.getByValue(slug),
        content = content.orEmpty()
    )
}
