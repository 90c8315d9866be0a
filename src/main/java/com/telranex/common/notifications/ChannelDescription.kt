/*
 * Names a notification channel by id, display name and importance level.
 */
package com.telranex.common.notifications

data class ChannelDescription(
    val id: String,
    val name: String,
    val importance: Importance
) {
    enum class Importance { LOW, DEFAULT, HIGH, MAX }
}
