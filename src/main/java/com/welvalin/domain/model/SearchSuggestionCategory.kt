/*
 * A suggested category that exposes its id, name and slug through the QuickSearchCategory
 * interface.
 */
package com.welvalin.domain.model

import com.welvalin.ui.screen.product.search.QuickSearchCategory

data class SearchSuggestionCategory(
    override val id: String,
    override val name: String,
    override val slug: String
): QuickSearchCategory
