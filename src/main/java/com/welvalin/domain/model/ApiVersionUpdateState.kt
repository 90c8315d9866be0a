/*
 * Results of compareWithCurrent: higher x is NEEDED, higher y at equal x is RECOMMENDED, anything
 * else is NOT_NEEDED.
 */
package com.welvalin.domain.model

enum class ApiVersionUpdateState {
    NEEDED, RECOMMENDED,
    NOT_NEEDED
}
