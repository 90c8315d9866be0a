/*
 * Gson-mapped agent task in which dates and state arrive as raw strings, and the JSON key products
 * fills productIds; all fields are nullable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AgentTaskDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("startedAt")
    val startedAt: String?,
    @SerializedName("deadLine")
    val deadLine: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("products")
    val productIds: List<String>?
)
