/*
 * Records one logged analytics event with time, name, source type and parameters, and supplies
 * list-diffing identity, equality and a bold-key text rendering.
 */
package com.welvalin.mobile_services.analytics

import android.text.SpannedString
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import com.welvalin.R
import com.welvalin.ui.base.simple_adapter.Diffable
import java.util.Date

data class AnalyticsEvent(
    val date: Date,
    val name: String,
    val type: Type,
    val params: Map<String, Any?> = emptyMap()
) : Diffable<AnalyticsEvent> {
    /**
     * Milliseconds since epoch, so events logged in the same millisecond share an id.
     */
    val id: Long = date.time

    enum class Type(val logoResId: Int) {
        FIREBASE(R.drawable.pic_firebase_logo),
        YANDEX(R.drawable.pic_ya_analytics_logo),
        HUAWEI(R.drawable.pic_huawei_logo),
    }

    /**
     * Given count mapped to 2, this yields a bold "count: " then "2" and a newline; null values
     * print as "null".
     */
    val paramsString: SpannedString = buildSpannedString {
        params.forEach {
            bold {
                append("${it.key}: ")
            }
            append("${it.value}\n")
        }
    }

    override fun areItemsTheSame(otherItem: AnalyticsEvent): Boolean = id == otherItem.id
    /**
     * Data class equality compares only the constructor properties, not id or paramsString.
     */
    override fun areContentsTheSame(otherItem: AnalyticsEvent): Boolean = this == otherItem
}
