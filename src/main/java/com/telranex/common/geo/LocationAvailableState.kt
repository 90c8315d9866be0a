/*
 * Whether a location provider is available, or that its status changed.
 */
package com.telranex.common.geo

enum class LocationAvailableState {
    ENABLED,
    DISABLED,
    CHANGED,
}
