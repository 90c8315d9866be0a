/*
 * Holds the order filter choices; type maps the checked flag to a fixed value or null.
 */
package com.welvalin.domain.model

data class OrderFilter(val isTypeChecked: Boolean = false,
                       val vendorSlug: String? = null,
                       val clientId: String? = null) {

    val type: String?
    get() = if (isTypeChecked) "welvalin" else null

    /**
     * Empty only when type is unchecked and both ids are null or empty.
     */
    fun isEmpty() =
        !((isTypeChecked || !vendorSlug.isNullOrEmpty() || !clientId.isNullOrEmpty()))
}
