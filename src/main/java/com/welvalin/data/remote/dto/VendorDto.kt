/*
 * Gson model of a vendor as the API sends it, read by its JSON key names, with the "_id" key
 * landing in id. Every field is nullable and defaults to null, and toVendor replaces the nulls
 * with empty strings or false.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class VendorDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("homepage") val homepage: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("contacts") val contacts: VendorContactDto? = null,
)
