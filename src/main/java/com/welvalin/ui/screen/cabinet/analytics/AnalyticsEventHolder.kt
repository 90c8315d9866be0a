/*
 * Fills one list row from an analytics event. The event's date is formatted as date and time, and
 * its type supplies the logo resource. The event name becomes the row title, and its parameter
 * string is shown as plain text.
 */
package com.welvalin.ui.screen.cabinet.analytics

import com.welvalin.databinding.ItemAnalyticsEventBinding
import com.welvalin.mobile_services.analytics.AnalyticsEvent
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toText

class AnalyticsEventHolder(private val binding: ItemAnalyticsEventBinding): SimpleViewHolder<AnalyticsEvent, ItemAnalyticsEventBinding>(binding){

    override fun bindView(item: AnalyticsEvent, onItemClick: ((item: AnalyticsEvent) -> Unit)?) {
        binding.dateView.text = item.date.toText(DateFormats.DATE_TIME)
        binding.logoView.setImageResource(item.type.logoResId)
        binding.eventLayout.title = item.name
        binding.paramsView.text = item.paramsString
    }
}
