/*
 * Gson model of one category with its text fields, flags, sort order, parent and path; every field
 * is nullable and defaults to null, and toCategory fills in the missing values.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor that Gson can use.
 */
class CategoryDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("keywords")
    val keywords: String? = null,
    @SerializedName("active")
    val active: Boolean? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("hidden")
    val hidden: Boolean? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("virtual")
    val virtual: Boolean? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("parent")
    val parent: String? = null,
    @SerializedName("path")
    val path: List<String>? = null,
)
