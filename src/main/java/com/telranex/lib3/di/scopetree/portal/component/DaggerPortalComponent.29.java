package com.telranex.lib3.di.scopetree.portal.component;

import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Visit;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.ui.scene.visit.VisitContract;
import com.telranex.lib3.ui.scene.visit.android.di.VisitModule;
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment;
import com.telranex.lib3.ui.scene.visit.android.viewstate.VisitViewUiState;
import com.telranex.lib3.ui.scene.visit.presenter.VisitPresenter;
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterPhotoDelegate;
import com.telranex.lib3.ui.scene.visit.presenter.delegate.VisitPresenterSceneDelegate;
import com.telranex.lib3.ui.scene.visit.usecase.RefreshVisitStateUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.StartNewSceneUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.StartVisitUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateAwaitingPhotosStateUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.UpdateVisitSceneTypeUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase;
import com.telranex.lib3.usecase.task.TaskCloseUseCase;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase;

import javax.inject.Provider;

/**
 * Implements PortalComponent; the nested class below gives each visit screen its own object graph.
 */
public final class DaggerPortalComponent implements PortalComponent {

    /**
     * One instance is built per VisitFragment, so the presenter, delegates and use cases it
     * supplies belong to that fragment rather than to the whole portal.
     */
    private final class VisitFragmentSubcomponentImpl implements TelranexUiModule_Visit.VisitFragmentSubcomponent {
        /**
         * Each field holds a Provider rather than an object, so a dependency is fetched on demand
         * through get(). The fields are not final because they are assigned inside initialize
         * instead of directly in the constructor, which Java requires for final fields.
         */
        private Provider<QueryTaskPhotoCountersUseCase> queryTaskPhotoCountersUseCaseProvider;
        private Provider<QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;
        private Provider<RefreshVisitStateUseCase> refreshVisitStateUseCaseProvider;
        private Provider<VisitResourceProvider> resourcesProvider;
        private Provider<VisitContract.Router> routerProvider;
        private Provider<ScheduleCloseTaskUseCase> scheduleCloseTaskUseCaseProvider;
        private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;
        private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;
        private Provider<ScheduleDeleteSceneUseCase> scheduleDeleteSceneUseCaseProvider;
        private Provider<ScheduleSaveSceneUseCase> scheduleSaveSceneUseCaseProvider;
        private Provider<ScheduleUploadPhotoUseCase> scheduleUploadPhotoUseCaseProvider;
        private Provider<ScheduleUploadUpdateVisitUseCase> scheduleUploadUpdateVisitUseCaseProvider;
        private Provider<StartNewSceneUseCase> startNewSceneUseCaseProvider;
        private Provider<StartVisitUseCase> startVisitUseCaseProvider;
        private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;
        private Provider<TaskCloseUseCase> taskCloseUseCaseProvider;
        private Provider<TechSupportManager> techSupportManagerProvider;
        private Provider<UpdateAwaitingPhotosStateUseCase> updateAwaitingPhotosStateUseCaseProvider;
        private Provider<UpdateVisitDurationUseCase> updateVisitDurationUseCaseProvider;
        private Provider<UpdateVisitSceneTypeUseCase> updateVisitSceneTypeUseCaseProvider;
        private Provider<VisitPresenterPhotoDelegate> visitPresenterPhotoDelegateProvider;
        private Provider<VisitPresenter> visitPresenterProvider;
        private Provider<VisitPresenterSceneDelegate> visitPresenterSceneDelegateProvider;
        private Provider<VisitViewUiState> visitViewUiStateProvider;

        /**
         * Private, so only the enclosing component can create it. The module and fragment are
         * handed in so that bindings can draw on this particular fragment.
         */
        private VisitFragmentSubcomponentImpl( VisitModule visitModule, VisitFragment visitFragment ) {
            // No Provider field has an initializer, so any read before initialize runs sees null.
            initialize( visitModule, visitFragment );
        }

    }

}
