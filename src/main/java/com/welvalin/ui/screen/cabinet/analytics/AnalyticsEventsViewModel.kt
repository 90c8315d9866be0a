/*
 * Exposes the analytics manager's event list to the screen and forwards clear requests to it,
 * holding no state of its own.
 */
package com.welvalin.ui.screen.cabinet.analytics

import androidx.lifecycle.LiveData
import com.welvalin.mobile_services.analytics.AnalyticsEvent
import com.welvalin.ui.base.BaseViewModel

class AnalyticsEventsViewModel() : BaseViewModel() {

    val events: LiveData<List<AnalyticsEvent>> = analyticsManager.events

    fun cleatAnalyticsEvent() {
        analyticsManager.clearAnalyticsEvents()
    }

}
