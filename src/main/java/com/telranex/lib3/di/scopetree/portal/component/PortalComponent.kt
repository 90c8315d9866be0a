package com.telranex.lib3.di.scopetree.portal.component

import com.telranex.common.mvp.di.ComponentHandler
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.db.room.di.module.RoomDbModule
import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent
import com.telranex.lib3.di.domain.method.component.MethodsComponent
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent
import com.telranex.lib3.di.scopetree.portal.module.QueueModule
import com.telranex.lib3.di.scopetree.portal.module.ScopedBackendApiModule
import com.telranex.lib3.domain.service.TelranexService
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler
import com.telranex.lib3.networking.provider.BackendApiProvider
import com.telranex.lib3.queue.manager.DeferredJobManager

/**
 * The graph of one portal, built on top of the application graph once the user is signed in on
 * that portal. A plain interface: its implementation is the committed DaggerPortalComponent.
 */
internal interface PortalComponent {

    fun portalBoundDeferredJobManager(): DeferredJobManager

    fun backendApiProvider(): BackendApiProvider

    fun database(): TelranexRepo.Database

    /**
     * Built on first use; from then on the portal's screens are injected as they are created.
     */
    fun injector(): ComponentHandler

    fun inject(telranexService: TelranexService)

    fun inject(telranexServiceStarter: DefaultTelranexServiceScheduler.TelranexServiceStarter)

    fun inject(telranexOSDownloader: DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader)

    fun methods(): MethodsComponent

    fun internalMethods(): InternalMethodsComponent

    interface Builder {
        fun telranexComponent(component: TelranexComponent): Builder
        fun roomModule(module: RoomDbModule): Builder
        fun scopedBackendApiModule(module: ScopedBackendApiModule): Builder
        fun syncModule(syncModule: QueueModule): Builder
        fun build(): PortalComponent
    }
}
