/*
 * A suggested product that holds its id, name and image as plain strings.
 */
package com.welvalin.domain.model

data class SearchSuggestionProduct(
    val id: String,
    val name: String,
    val image: String
)
