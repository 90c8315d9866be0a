package com.telranex.lib3.di.scopetree.portal.component

import com.telranex.lib3.di.domain.method.component.InternalMethodsComponent
import com.telranex.lib3.di.domain.method.component.MethodsComponent
import com.telranex.lib3.domain.service.TelranexService
import com.telranex.lib3.domain.service.schedulers.offlineDownloader.DefaultOfflineDownloaderScheduler
import com.telranex.lib3.domain.service.schedulers.serviceStarter.DefaultTelranexServiceScheduler
import com.telranex.lib3.queue.manager.DeferredJobManager

/**
 * The graph of one portal, built on top of the application graph once the user is signed in on
 * that portal. A plain interface: its implementation is the committed DaggerPortalComponent.
 */
internal interface PortalComponent {

    fun portalBoundDeferredJobManager(): DeferredJobManager

    fun inject(telranexService: TelranexService)

    fun inject(telranexServiceStarter: DefaultTelranexServiceScheduler.TelranexServiceStarter)

    fun inject(telranexOSDownloader: DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader)

    fun methods(): MethodsComponent

    fun internalMethods(): InternalMethodsComponent
}
