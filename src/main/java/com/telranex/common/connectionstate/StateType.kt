/*
 * The two results of a connection check, kept by name between checks.
 */
package com.telranex.common.connectionstate

enum class StateType {
    ONLINE,
    OFFLINE,
}
