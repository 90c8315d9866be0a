/*
 * Task states, each paired with the string value it is looked up by.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AgentTaskState(val value: String) : Parcelable {
    NEW("new"),
    DONE("done"),
    UNKNOWN("unknown");

    companion object {
        /**
         * A null or unmatched string, such as "closed", falls back to UNKNOWN.
         */
        fun getByValue(value: String?): AgentTaskState = values().firstOrNull { it.value == value } ?: UNKNOWN
    }

}
