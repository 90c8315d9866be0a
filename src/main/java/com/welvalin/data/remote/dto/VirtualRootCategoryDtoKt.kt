/*
 * Maps a nullable list of category DTOs to domain categories, returning an empty list when the
 * list itself is null.
 */
@file:JvmName("VirtualRootCategoryDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.VirtualRootCategory

/**
 * Private helper; a null DTO gives a category with empty id, name and slug.
 */
private fun VirtualRootCategoryDto?.toVirtualRootCategory(): VirtualRootCategory {
    return VirtualRootCategory(
        id = this?.id.orEmpty(),
        name = this?.name.orEmpty(),
        slug = this?.slug.orEmpty()
    )
}

fun List<VirtualRootCategoryDto>?.toVirtualRootCategoriesList(): List<VirtualRootCategory> {
    return this?.map { it.toVirtualRootCategory() } ?: emptyList()
}
