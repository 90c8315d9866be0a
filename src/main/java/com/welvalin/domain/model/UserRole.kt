/*
 * The two roles a user can hold: CLIENT or AGENT.
 */
package com.welvalin.domain.model

enum class UserRole {
    CLIENT,
    AGENT
}
