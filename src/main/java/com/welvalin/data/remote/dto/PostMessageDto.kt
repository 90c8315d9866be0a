/*
 * Post message from the API whose identity rests only on its _id, so two instances with the same
 * id compare equal even when their content differs.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PostMessageDto(
    @SerializedName("_id") val id: String,
    @SerializedName("from") val from: String? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("fromName") val fromName: String? = null,
    @SerializedName("createdAt") val createdAt: DateDto? = null,
    @SerializedName("important") val important: Boolean? = null,
    @SerializedName("publishedAt") val publishedAt: DateDto? = null,
    @SerializedName("comment") val comment: PostCommentDto? = null,
) {
    /**
     * Content fields are ignored, so sets and distinct keep a single message per id.
     */
    override fun equals(other: Any?): Boolean =
        other === this || other is PostMessageDto && other.id == id

    /**
     * Hashes only id to stay consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()
}
