/*
 * Builds a domain Category from a category DTO and an id supplied by the caller, replacing null
 * strings, numbers and flags with defaults.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Category
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero

fun CategoryDto.toCategory(
    documentId: String,
): Category {
    // parent is passed through unchanged, so a missing parent stays null, unlike the other
    // strings.
    return Category(
        id = documentId,
        name = name.orEmpty(),
        slug = slug.orEmpty(),
        description = description.orEmpty(),
        keywords = keywords.orEmpty(),
        image = image.orEmpty(),
        icon = icon.orEmpty(),
        sort = sort.orZero(),
        note = note.orEmpty(),
        parent = parent,
        path = this.path.orEmpty(),
        isActive = active.orFalse(),
        isHidden = hidden.orFalse(),
        isVirtual = virtual.orFalse(),
    )
}
