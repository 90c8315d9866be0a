/*
 * The catalog kinds that a sync time stamp is kept for.
 */
package com.telranex.lib3.catalogs.sync

enum class TelranexCatalogType {
    ALL_CATALOGS,
    STORES,
    THUMBS,
    PRODUCTS,
    PRODUCTS_IMAGES,
}
