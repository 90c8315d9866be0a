/*
 * Provides two DeferredJobManager bindings per portal graph, told apart by the "multiportal" name.
 * The unqualified one runs this portal's jobs from its executors and job source. The named one
 * gets the credentials and the multiportal observer. It is given a lookup that maps a portal name
 * to that portal's own unqualified manager.
 */
package com.telranex.lib3.di.scopetree.portal.module

import com.telranex.lib3.api.Telranex
import com.telranex.lib3.db.room.di.scope.PortalScope
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.queue.data.contract.DeferredJobExecutorsSource
import com.telranex.lib3.queue.data.contract.DeferredJobsSource
import com.telranex.lib3.queue.manager.DeferredJobManager
import com.telranex.lib3.queue.manager.MultiportalDeferredJobManager
import com.telranex.lib3.queue.manager.PortalDeferredJobManager

import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The job managers: the portal's own queue, and the one the job service runs, which works
 * through the queues of every portal, each in that portal's graph.
 */
@Module
class QueueModule {

    /**
     * The lambda calls Telranex.portalComponent on each use. A portal named there is resolved to
     * its own graph and its PortalDeferredJobManager, not to the graph this manager lives in.
     */
    @Provides
    @PortalScope
    @Named("multiportal")
    fun provideMultiportalDeferredJobManager(
        credentialsManager: CredentialsManager,
        multiportalJobsObserver: MultiportalJobsObserver,
    ): DeferredJobManager = MultiportalDeferredJobManager(credentialsManager, multiportalJobsObserver) { portalName ->
        Telranex.portalComponent(portalName).portalBoundDeferredJobManager()
    }

    /**
     * This is the manager that portalBoundDeferredJobManager returns and that the multiportal
     * lookup reaches.
     */
    @Provides
    @PortalScope
    fun providePortalScopedDeferredJobManager(
        executors: DeferredJobExecutorsSource,
        source: DeferredJobsSource,
    ): DeferredJobManager = PortalDeferredJobManager(executors, source)
}
