/*
 * Binds the portal's support interfaces to their implementations, one instance per portal graph
 * because every binding carries PortalScope. The two cleaners are bound to the same
 * TelranexCleaner type under different qualifiers. This lets the unqualified TelranexCleaner
 * binding take both as parameters without depending on itself. A caller asking for a plain
 * TelranexCleaner gets the composite, never one cleaner alone.
 */
package com.telranex.lib3.di.domain.support.module

import com.telranex.contract.domain.cleanup.TelranexCleaner
import com.telranex.lib3.db.room.di.scope.PortalScope
import com.telranex.lib3.di.domain.support.qualifier.VisitsCleanerQualifier
import com.telranex.lib3.domain.cleanup.DataCleaner
import com.telranex.lib3.domain.cleanup.DefaultCleanupManager
import com.telranex.lib3.domain.cleanup.TelranexCleanupManager
import com.telranex.lib3.domain.cleanup.VisitsCleaner
import com.telranex.lib3.domain.photo.CameraResultSaver
import com.telranex.lib3.domain.photo.DefaultCameraResultSaver
import com.telranex.lib3.domain.session.SessionViewsState
import com.telranex.lib3.usecase.report.DefaultJsonReportMaker
import com.telranex.lib3.usecase.report.ReportMaker

import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The portal's support objects: cleanup, camera results, reports and the session's view state.
 */
@Module
class SupportModule {

    @Provides
    @PortalScope
    fun cameraResultSaver(saver: DefaultCameraResultSaver): CameraResultSaver = saver

    @Provides
    @PortalScope
    fun cleanupManager(manager: DefaultCleanupManager): TelranexCleanupManager = manager

    /**
     * The qualifier keeps this binding apart from the unqualified composite. Without it, Dagger
     * would see two TelranexCleaner bindings with no qualifier.
     */
    @Provides
    @PortalScope
    @VisitsCleanerQualifier
    fun visitsCleaner(cleaner: VisitsCleaner): TelranexCleaner = cleaner

    @Provides
    @PortalScope
    @Named(DATA_CLEANER)
    fun dataCleaner(cleaner: DataCleaner): TelranexCleaner = cleaner

    /**
     * Old visits go first, then the database gives their space back.
     */
    @Provides
    @PortalScope
    fun compositeCleaner(
        @VisitsCleanerQualifier visitsCleaner: TelranexCleaner,
        @Named(DATA_CLEANER) dataCleaner: TelranexCleaner,
    ): TelranexCleaner = object : TelranexCleaner {
        // The cleaners run one after the other on the caller's thread. If the visits cleaner
        // throws, the data cleaner is skipped.
        override fun clean() {
            visitsCleaner.clean()
            dataCleaner.clean()
        }
    }

    @Provides
    @PortalScope
    fun reports(maker: DefaultJsonReportMaker): ReportMaker = maker

    /**
     * Built directly, not injected, and kept once per portal graph, so all of that portal's users
     * share one view state.
     */
    @Provides
    @PortalScope
    fun sessionViewsState(): SessionViewsState = SessionViewsState()

    /**
     * The same constant names the binding and the composite's parameter, so the two keys always
     * match.
     */
    private companion object {
        const val DATA_CLEANER = "dataCleaner"
    }
}
