/*
 * Lists the zones where banners can show, each with a lowercase string value.
 */
package com.welvalin.domain.model

enum class BannerDisplayZone(val value: String) {
    FRONT("front"),
    PRODUCT_LIST("product_list"),
    CATALOG("catalog")
}
