/*
 * Extracts an id string from either a $value wrapper object or a plain string.
 */
package com.welvalin.data.remote.dto

import com.google.gson.Gson

fun Any?.toId(): String {
    val objectId = runCatching { Gson().fromJson(this.toString(), ObjectIdDto::class.java) }.getOrNull()
    return objectId?.let { it.value.orEmpty() } ?: (this as? String).orEmpty()
}
