/*
 * Comment attached to a post message, holding only its text.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PostCommentDto(@SerializedName("message") val message: String? = null)
