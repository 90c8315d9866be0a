/*
 * Holds one receipt as read by Gson; date is typed Any, so its runtime type follows whatever JSON
 * value arrives.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RecipeDto(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("date")
    val date: Any? = null,
    @SerializedName("summa")
    val summa: Double? = null,
    @SerializedName("link")
    val link: String? = null
)
