/*
 * Pairs the category matches with the product matches of one search suggestion.
 */
package com.welvalin.domain.model

data class SearchSuggestion(
    val categories: List<SearchSuggestionCategory>,
    val products: List<SearchSuggestionProduct>
)
