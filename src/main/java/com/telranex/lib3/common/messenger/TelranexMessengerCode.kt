package com.telranex.lib3.common.messenger

/**
 * Picks the icon of a dialog; 0 means none.
 */
@JvmInline
value class TelranexMessengerCode(val value: Int) {
    operator fun compareTo(other: Int): Int = value.compareTo(other)
}
