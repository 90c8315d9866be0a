/*
 * Converts search suggestion DTOs into domain models, turning every null string into an empty one.
 * The top-level mapper hands each list element to the category or product mapper below.
 */
@file:JvmName("SearchSuggestionDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.SearchSuggestion
import com.welvalin.domain.model.SearchSuggestionCategory
import com.welvalin.domain.model.SearchSuggestionProduct

fun SearchSuggestionDto.toSearchSuggestion(): SearchSuggestion {
    // A missing list becomes an empty list instead of null, so callers can iterate it without null
    // checks.
    val categories = categories?.map { it.toSearchSuggestionCategory() }.orEmpty()
    val products = products?.map { it.toSearchSuggestionProduct() }.orEmpty()
    return SearchSuggestion(categories, products)
}

fun SearchSuggestionCategoryDto.toSearchSuggestionCategory(): SearchSuggestionCategory =
    SearchSuggestionCategory(
        id = id.orEmpty(),
        name = name.orEmpty(),
        slug = slug.orEmpty()
    )

fun SearchSuggestionProductDto.toSearchSuggestionProduct(): SearchSuggestionProduct =
    SearchSuggestionProduct(
        id = id.orEmpty(),
        name = name.orEmpty(),
        image = image.orEmpty()
    )
