/*
 * Pairs a Vendor with a ClientInfo as one value, with no behaviour of its own.
 */
package com.welvalin.domain.model

class VendorInfo(
    val vendor: Vendor,
    val client: ClientInfo
)
