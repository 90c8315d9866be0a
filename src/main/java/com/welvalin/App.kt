/*
 * Sets up process-wide services when the application starts: AppMetrica analytics, then Koin
 * dependency injection over the locator modules, then the Telranex library with its feature set.
 * onCreate runs the three private init steps in sequence after the framework's own setup. Anything
 * injected through Koin later in the process depends on initKoin having finished here.
 */
package com.welvalin

import android.app.Application
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.feature.TelranexFeature
import com.telranex.lib3.domain.install.TelranexLibInstallInfo
import com.telranex.lib3.feature.installinfo.HostAppInstallInfoProviderFeature
import com.telranex.lib3.feature.permissions.TelranexPermissionsFeature
import com.telranex.lib3.feature.permissions.DefaultTelranexPermissionsFeature
import com.telranex.lib3.feature.stockcamera.DefaultStockCameraFeature
import com.welvalin.locator.apiModule
import com.welvalin.locator.dataModule
import com.welvalin.locator.ddpModule
import com.welvalin.locator.interactorModule
import com.welvalin.locator.mobileServicesModule
import com.welvalin.locator.repositoryModule
import com.welvalin.locator.scopeModule
import com.welvalin.locator.useCaseModule
import com.welvalin.locator.viewModelModule
import com.welvalin.locator.workerModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : Application() {

    /**
     * Order matters: AppMetrica is activated first, then Koin, and Telranex last. startKoin may run
     * only once per process; a second call throws.
     */
    override fun onCreate() {
        // The framework's own setup must finish before any of the init steps below touch the
        // context.
        super.onCreate()
        initYandexMetrica()
        initKoin()
        initTelranex()
    }

    private fun initYandexMetrica() {
        val config = YandexMetricaConfig
            .newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .build()
        // Activation uses the application context so the reporter is not tied to any single
        // Activity.
        YandexMetrica.activate(this.applicationContext, config)
        // Auto-tracking hooks the Application's activity lifecycle callbacks, so it comes after
        // activate has set up the reporter.
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun initKoin() {
        startKoin {
            // Level.NONE turns off Koin's own log output.
            androidLogger(Level.NONE)
            // Module definitions get this App through androidContext().
            androidContext(this@App)
            // Lets WorkManager create workers through Koin, so workers defined in workerModule can
            // receive injected dependencies.
            workManagerFactory()
            // Koin resolves ordinary definitions when they are first injected, so this list does
            // not set the order in which objects are created.
            modules(
                viewModelModule,
                apiModule,
                dataModule,
                repositoryModule,
                useCaseModule,
                interactorModule,
                mobileServicesModule,
                ddpModule,
                workerModule,
                scopeModule
            )
        }
    }

    private fun initTelranex() {
        // Features are passed as a set. Listing CAMERA under Exclude leaves the camera permission
        // out of what DefaultTelranexPermissionsFeature handles.
        Telranex.initialize(
            this,
            "YOUR_TELRANEX_API_KEY",
            setOf<TelranexFeature>(
                DefaultStockCameraFeature(),
                HostAppInstallInfoProviderFeature(
                    this,
                    "1.25.10",
                    95,
                    TelranexLibInstallInfo
                ),
                DefaultTelranexPermissionsFeature(
                    setOf(TelranexPermissionsFeature.Exclude.CAMERA)
                )
            ),
        )
    }
}
