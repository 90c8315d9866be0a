/*
 * Country record read from JSON by Gson, with each JSON key mapped to a property through
 * @SerializedName.
 */
package com.welvalin.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use and leave absent keys at their defaults.
 */
class Country(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("FullName")
    val fullName: String = "",
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("FullNameEng")
    val fullNameEng: String = "",
    @SerializedName("NameEng")
    val nameEng: String = "",
    @SerializedName("IsoNum")
    val isoNum: String = "",
    @SerializedName("Iso2")
    val iso2: String = "",
    @SerializedName("Iso3")
    val iso3: String = "",
    @SerializedName("sort")
    val sort: Int = 0
)
