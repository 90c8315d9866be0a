/*
 * Maps a client visit-state string to its enum constant, falling back to UNKNOWN.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ClientVisitState(val value: String) : Parcelable {
    NEW("new"),
    DONE("done"),
    TODAY("today"),
    UNKNOWN("");

    companion object {
        /**
         * Null or unmatched strings give UNKNOWN; the match is case-sensitive, so "Done" also
         * gives UNKNOWN.
         */
        fun getByValue(value: String?): ClientVisitState = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
