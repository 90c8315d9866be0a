package com.telranex.lib3.api

import android.app.Application

import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.feature.TelranexFeature
import com.telranex.lib3.api.feature.TelranexFeatures
import com.telranex.lib3.db.room.di.module.RoomDbModule
import com.telranex.lib3.di.domain.networking.module.CommonRestApiModule
import com.telranex.lib3.di.scopetree.app.component.DaggerTelranexComponent
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent
import com.telranex.lib3.di.scopetree.app.module.TelranexModule
import com.telranex.lib3.di.scopetree.portal.component.DaggerPortalComponent
import com.telranex.lib3.di.scopetree.portal.component.PortalComponent
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule
import com.telranex.lib3.domain.icon.DefaultApplicationSourcesProvider

/**
 * The library's entry point. initialize runs once, from Application.onCreate, before anything
 * else is used; afterwards client serves the host application.
 */
object Telranex {

    private var component: TelranexComponent? = null

    /**
     * One graph per portal, by portal name; each portal keeps its own database.
     */
    private val portalComponents = mutableMapOf<String, PortalComponent>()

    /**
     * A second call is ignored: the graph, and everything already handed out from it, stays.
     */
    @JvmStatic
    @Synchronized
    fun initialize(application: Application, apiKey: String, features: Set<TelranexFeature>) {
        if (component != null) return
        DefaultApplicationSourcesProvider.init(application)
        component = DaggerTelranexComponent.builder()
            .application(application)
            .telranexModule(TelranexModule(application, TelranexFeatures(features)))
            .commonRestApiModule(CommonRestApiModule(apiKey))
            .build()
        component().screenReceiver().register(application)
    }

    @get:JvmName("client")
    val client: TelranexClient
        get() = getClient()

    @JvmStatic
    fun getClient(): TelranexClient = component().telranexClientImpl()

    /**
     * The graph of the portal the user is signed in on now, built on first use; from then on it
     * also injects the library's screens.
     */
    @Synchronized
    internal fun portalComponent(): PortalComponent {
        val server = component().credentialsManager().getCurrentAuthState()?.server
            ?: throw IllegalStateException("No current portal: Telranex.client.init has not completed")
        return portalComponent(server.portalName).also { it.injector() }
    }

    /**
     * The graph of any portal, e.g. to run its queued jobs while another portal is current.
     */
    @Synchronized
    internal fun portalComponent(portalName: String): PortalComponent =
        portalComponents.getOrPut(portalName) {
            val component = component()
            DaggerPortalComponent.builder()
                .telranexComponent(component)
                .roomModule(
                    RoomDbModule(
                        component.exposeApplication(),
                        portalName,
                        component.exposeSyncTimeManager(),
                        component.exposeMultiportalJobsCounter(),
                    ),
                )
                .scopedBackendApiModule(ScopedBackendApiModule(portalName))
                .build()
        }

    internal fun component(): TelranexComponent =
        component ?: throw IllegalStateException("Telranex.initialize has not been called")
}
