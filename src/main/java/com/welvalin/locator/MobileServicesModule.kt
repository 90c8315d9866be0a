/*
 * Binds each mobile-services interface to its implementation as a Koin singleton, so consumers
 * request the interface and share one lazily created instance.
 */
package com.welvalin.locator

import com.welvalin.mobile_services.analytics.Analytics
import com.welvalin.mobile_services.analytics.AnalyticsImpl
import com.welvalin.mobile_services.analytics.AnalyticsManager
import com.welvalin.mobile_services.analytics.AnalyticsManagerImpl
import com.welvalin.mobile_services.push.PushToken
import com.welvalin.mobile_services.push.PushTokenImpl
import com.welvalin.mobile_services.updater.Updater
import com.welvalin.mobile_services.updater.UpdaterImpl
import org.koin.dsl.module

val mobileServicesModule = module {

    // Each get() resolves a constructor argument by type the first time PushToken is requested.
    single<PushToken> { PushTokenImpl(get(), get()) }
    single<Analytics> { AnalyticsImpl(get()) }
    single<AnalyticsManager> { AnalyticsManagerImpl(get()) }
    single<Updater> { UpdaterImpl() }
}
