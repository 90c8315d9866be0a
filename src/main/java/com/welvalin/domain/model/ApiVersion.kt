/*
 * Parses x.y.z text into ApiVersion, compares versions into an update state, and formats them
 * back.
 */
package com.welvalin.domain.model

import com.welvalin.utils.extensions.orZero

/**
 * A version x.y.z, as getVersion returns it and as the app stores it.
 */
data class ApiVersion(val x: Int, val y: Int, val z: Int)

fun String.toApiVersion(): ApiVersion? = try {
    /**
     * Keeps only digits and dots, so "v1.2.3" gives [1,2,3]; fewer than three parts throws, and
     * null is returned.
     */
    val splittedItems = this.replace("[^0123456789.]".toRegex(), "").split(".").toTypedArray()
    ApiVersion(splittedItems[0].toInt().orZero(), splittedItems[1].toInt().orZero(), splittedItems[2].toInt().orZero())
} catch(exception: Exception) {
    null
}

/**
 * Ignores z: 2.0.0 against 1.9.9 is NEEDED, 1.3.0 against 1.2.9 is RECOMMENDED.
 */
fun ApiVersion.compareWithCurrent(currentApiVersion: ApiVersion) = when {
    x > currentApiVersion.x -> ApiVersionUpdateState.NEEDED
    (x == currentApiVersion.x && y > currentApiVersion.y) -> ApiVersionUpdateState.RECOMMENDED
    else -> ApiVersionUpdateState.NOT_NEEDED
}

fun ApiVersion.toText() = "$x.$y.$z"
