/*
 * Describes one category entry offered by quick search; slug may be null.
 */
package com.welvalin.ui.screen.product.search

interface QuickSearchCategory {

    val id: String
    val name: String
    val slug: String?
}
