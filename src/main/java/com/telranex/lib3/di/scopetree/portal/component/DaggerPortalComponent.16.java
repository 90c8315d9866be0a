package com.telranex.lib3.di.scopetree.portal.component;

import android.content.Context;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.matrices.MatricesRepo;
import com.telranex.db.domain.product.ProductRepo;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_Matrix;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_MatrixSelect;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_TaskDetails;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.finalizer.visitfinalizer.provider.VisitFinalizerResourceProvider;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.matrix.MatrixContract;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule_PresenterFactory;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule_RouterFactory;
import com.telranex.lib3.ui.scene.matrix.android.di.MatrixModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment;
import com.telranex.lib3.ui.scene.matrix.android.view.MatrixFragment_MembersInjector;
import com.telranex.lib3.ui.scene.matrix.presenter.MatrixPresenter;
import com.telranex.lib3.ui.scene.matrix.presenter.MatrixPresenter_Factory;
import com.telranex.lib3.ui.scene.matrix.usecase.PrepareMatrixUseCase;
import com.telranex.lib3.ui.scene.matrix.usecase.PrepareMatrixUseCase_Factory;
import com.telranex.lib3.ui.scene.matrixselect.MatrixSelectContract;
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule;
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule_PresenterFactory;
import com.telranex.lib3.ui.scene.matrixselect.android.di.MatrixSelectModule_RouterFactory;
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment;
import com.telranex.lib3.ui.scene.matrixselect.android.view.MatrixSelectFragment_MembersInjector;
import com.telranex.lib3.ui.scene.matrixselect.presenter.MatrixSelectPresenter;
import com.telranex.lib3.ui.scene.matrixselect.presenter.MatrixSelectPresenter_Factory;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment;
import com.telranex.lib3.ui.scene.taskdetails.TaskDetailsContract;
import com.telranex.lib3.ui.scene.taskdetails.android.di.TaskDetailsModule;
import com.telranex.lib3.ui.scene.taskdetails.android.view.TaskDetailsFragment;
import com.telranex.lib3.ui.scene.taskdetails.presenter.TaskDetailsPresenter;
import com.telranex.lib3.ui.scene.taskdetails.usecase.GetIsReadyPlanogramWidgetSignalUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareReportFilterUseCase;
import com.telranex.lib3.ui.scene.taskdetails.usecase.PrepareTaskShootingUseCase;
import com.telranex.lib3.ui.scene.visit.usecase.CheckCatalogsStatusUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseTaskUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCloseVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadTaskQuestionsAnswersUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadUpdateVisitUseCase;
import com.telranex.lib3.usecase.sfaTask.CompleteSfaTasksIfNecessaryUseCase;
import com.telranex.lib3.usecase.state.CheckEnvironmentStateUseCase;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatricesIfNeedUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase_Factory;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase;
import com.telranex.lib3.usecase.store.matrix.GetStoreMatrixMetaUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase;
import com.telranex.lib3.usecase.task.CreateVisitTaskUseCase;
import com.telranex.lib3.usecase.task.QueryTaskDetailsUseCase;
import com.telranex.lib3.usecase.task.SaveTaskAnswersUseCase;
import com.telranex.lib3.usecase.task.TaskCloseUseCase;
import com.telranex.lib3.usecase.visit.CheckIfAnswersRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfMissReasonsRequiredUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToCropPhotosUseCase;
import com.telranex.lib3.usecase.visit.CheckIfNeedToSetMissReasonsUseCase;
import com.telranex.lib3.usecase.visit.CompleteVisitUseCase;
import com.telranex.lib3.usecase.visit.QueryTaskPhotoCountersUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitPhotosUseCase;
import com.telranex.lib3.usecase.visit.QueryVisitUseCase;
import com.telranex.lib3.usecase.visit.UpdateVisitDurationUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the portal scope. The provider fields below are shared by every fragment subcomponent
 * created through the nested factories.
 */
@SuppressWarnings("unchecked")
public final class DaggerPortalComponent implements PortalComponent {
  /**
   * These fields are not final. They are read when a subcomponent initializes, so they must hold
   * their providers before any factory's create is called.
   */
  private Provider<Context> appContextProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<TelranexLogger> telranexLoggerProvider;

  private Provider<TelranexClient> exposeClientProvider;

  private Provider<StoreRepo> provideStoreRepoProvider;

  private Provider<MatricesRepo> provideMatricesRepoProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<ProductRepo> provideProductRepoProvider;

  private final class RetailTaskDetailsFragmentSubcomponentFactory implements TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent create(RetailTaskDetailsFragment retailTaskDetailsFragment) {
      // A null fragment fails here with NullPointerException, before the module or any provider is
      // built.
      Preconditions.checkNotNull(retailTaskDetailsFragment);
      // A new module per call means every fragment gets its own subcomponent with its own cached
      // presenter and router.
      return new RetailTaskDetailsFragmentSubcomponentImpl(new RetailTaskDetailsModule(), retailTaskDetailsFragment);
    }
  }

  private final class MatrixFragmentSubcomponentFactory implements TelranexUiModule_Matrix.MatrixFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_Matrix.MatrixFragmentSubcomponent create(MatrixFragment matrixFragment) {
      // Null is rejected before the subcomponent exists, so the instance provider never wraps
      // null.
      Preconditions.checkNotNull(matrixFragment);
      // A fresh MatrixModule and subcomponent for each fragment keeps the cached presenter and
      // router from leaking between fragments.
      return new MatrixFragmentSubcomponentImpl(new MatrixModule(), matrixFragment);
    }
  }

  /**
   * Object graph for one MatrixFragment: a memoized string provider, presenter and router over the
   * portal's shared repositories.
   */
  private final class MatrixFragmentSubcomponentImpl implements TelranexUiModule_Matrix.MatrixFragmentSubcomponent {
    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<PrepareMatrixUseCase> prepareMatrixUseCaseProvider;

    private Provider<MatrixPresenter> matrixPresenterProvider;

    private Provider<MatrixContract.Presenter> presenterProvider;

    private Provider<MatrixFragment> matrixFragmentProvider;

    private Provider<MatrixContract.Router> routerProvider;

    /**
     * All providers are wired eagerly here, but no use case or presenter is constructed until
     * inject calls get().
     */
    private MatrixFragmentSubcomponentImpl(MatrixModule matrixModuleParam, MatrixFragment matrixFragmentParam) {

      initialize(matrixModuleParam, matrixFragmentParam);
    }

    /**
     * Each provider is built from the ones assigned above it, so this order must be kept. The
     * factories receive the current field values, and a field read before its assignment would
     * pass null into the chain.
     */
    private void initialize(final MatrixModule matrixModuleParam, final MatrixFragment matrixFragmentParam) {
      // This subcomponent builds its own offline matrix use case chain, so nothing here is shared
      // with MatrixSelect.
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(provideMatricesRepoProvider, provideStoreRepoProvider);
      // DoubleCheck memoizes, so one StringProvider is created per subcomponent and shared by the
      // use case and the presenter.
      this.stringProvider = DoubleCheck.provider(MatrixModule_StringProviderFactory.create(matrixModuleParam, appContextProvider));
      // It reads the outer component's repo, database, client and logger providers, so those outer
      // fields must be set before any fragment subcomponent is created.
      this.prepareMatrixUseCaseProvider = PrepareMatrixUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, provideProductRepoProvider, stringProvider, exposeClientProvider, telranexLoggerProvider);
      this.matrixPresenterProvider = MatrixPresenter_Factory.create(prepareMatrixUseCaseProvider, stringProvider);
      // Memoized: every inject call on this subcomponent hands the fragment the same presenter,
      // while the MatrixPresenter and use case providers underneath are unscoped and would build a
      // fresh object on each get().
      this.presenterProvider = DoubleCheck.provider(MatrixModule_PresenterFactory.create(matrixModuleParam, matrixPresenterProvider));
      // Wraps the fragment given at creation so the router module can depend on it like any other
      // binding.
      this.matrixFragmentProvider = InstanceFactory.create(matrixFragmentParam);
      // The router is built from this subcomponent's own fragment instance and cached. A fragment
      // injected through this subcomponent later still receives the router tied to the first one.
      this.routerProvider = DoubleCheck.provider(MatrixModule_RouterFactory.create(matrixModuleParam, matrixFragmentProvider));
    }

    @Override
    public void inject(MatrixFragment matrixFragment) {
      injectMatrixFragment(matrixFragment);
    }

    /**
     * The presenter is assigned before the router. Both come from memoized providers, so repeated
     * injection gives the same pair.
     */
    private MatrixFragment injectMatrixFragment(MatrixFragment instance) {
      MatrixFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MatrixFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  private final class MatrixSelectFragmentSubcomponentFactory implements TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent create(MatrixSelectFragment matrixSelectFragment) {
      // A null fragment throws here, before anything is allocated.
      Preconditions.checkNotNull(matrixSelectFragment);
      return new MatrixSelectFragmentSubcomponentImpl(new MatrixSelectModule(), matrixSelectFragment);
    }
  }

  /**
   * Object graph for one MatrixSelectFragment. Its presenter depends only on the matrix meta use
   * case, which in turn reuses the offline matrix use case.
   */
  private final class MatrixSelectFragmentSubcomponentImpl implements TelranexUiModule_MatrixSelect.MatrixSelectFragmentSubcomponent {
    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<MatrixSelectPresenter> matrixSelectPresenterProvider;

    private Provider<MatrixSelectContract.Presenter> presenterProvider;

    private Provider<MatrixSelectFragment> matrixSelectFragmentProvider;

    private Provider<MatrixSelectContract.Router> routerProvider;

    private MatrixSelectFragmentSubcomponentImpl(MatrixSelectModule matrixSelectModuleParam,
        MatrixSelectFragment matrixSelectFragmentParam) {

      initialize(matrixSelectModuleParam, matrixSelectFragmentParam);
    }

    /**
     * Same ordering rule as the matrix graph: each field must be assigned before the factory that
     * consumes it.
     */
    private void initialize(final MatrixSelectModule matrixSelectModuleParam,
        final MatrixSelectFragment matrixSelectFragmentParam) {
      this.getOfflineAssortmentMatrixUseCaseProvider = GetOfflineAssortmentMatrixUseCase_Factory.create(provideMatricesRepoProvider, provideStoreRepoProvider);
      // The offline matrix provider must already be assigned, because its current value is
      // captured here.
      this.getStoreMatrixMetaUseCaseProvider = GetStoreMatrixMetaUseCase_Factory.create(getOfflineAssortmentMatrixUseCaseProvider, provideDatabaseProvider, provideStoreRepoProvider, provideRawEntityRepoProvider, exposeClientProvider);
      this.matrixSelectPresenterProvider = MatrixSelectPresenter_Factory.create(getStoreMatrixMetaUseCaseProvider);
      // The presenter is cached per subcomponent. The underlying MatrixSelectPresenter provider
      // stays unscoped.
      this.presenterProvider = DoubleCheck.provider(MatrixSelectModule_PresenterFactory.create(matrixSelectModuleParam, matrixSelectPresenterProvider));
      this.matrixSelectFragmentProvider = InstanceFactory.create(matrixSelectFragmentParam);
      // The router is bound to the fragment passed to the subcomponent's factory, not to the
      // instance passed to inject.
      this.routerProvider = DoubleCheck.provider(MatrixSelectModule_RouterFactory.create(matrixSelectModuleParam, matrixSelectFragmentProvider));
    }

    @Override
    public void inject(MatrixSelectFragment matrixSelectFragment) {
      injectMatrixSelectFragment(matrixSelectFragment);
    }

    /**
     * The presenter is set before the router. Each is resolved from a cached provider, so a second
     * inject reuses both.
     */
    private MatrixSelectFragment injectMatrixSelectFragment(MatrixSelectFragment instance) {
      MatrixSelectFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      MatrixSelectFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }

  /**
   * Object graph for a TaskDetailsFragment. It holds providers for visit, task, matrix, photo and
   * scheduling use cases plus the finalizer and failure resources that feed the task details
   * presenter.
   */
  private final class TaskDetailsFragmentSubcomponentImpl implements TelranexUiModule_TaskDetails.TaskDetailsFragmentSubcomponent {
    private Provider<QueryTaskDetailsUseCase> queryTaskDetailsUseCaseProvider;

    private Provider<CheckEnvironmentStateUseCase> checkEnvironmentStateUseCaseProvider;

    private Provider<QueryTaskPhotoCountersUseCase> queryTaskPhotoCountersUseCaseProvider;

    private Provider<UpdateVisitDurationUseCase> updateVisitDurationUseCaseProvider;

    private Provider<ScoreHandler> scoreHandlerProvider;

    private Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

    private Provider<GetStoreMatrixMetaUseCase> getStoreMatrixMetaUseCaseProvider;

    private Provider<GetIsReadyPlanogramWidgetSignalUseCase> getIsReadyPlanogramWidgetSignalUseCaseProvider;

    private Provider<PrepareTaskShootingUseCase> prepareTaskShootingUseCaseProvider;

    private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

    private Provider<CheckIfMissReasonsRequiredUseCase> checkIfMissReasonsRequiredUseCaseProvider;

    private Provider<CheckIfAnswersRequiredUseCase> checkIfAnswersRequiredUseCaseProvider;

    private Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

    private Provider<QueryVisitUseCase> queryVisitUseCaseProvider;

    private Provider<CheckIfNeedToSetMissReasonsUseCase> checkIfNeedToSetMissReasonsUseCaseProvider;

    private Provider<CheckIfNeedToCropPhotosUseCase> checkIfNeedToCropPhotosUseCaseProvider;

    private Provider<CheckCatalogsStatusUseCase> checkCatalogsStatusUseCaseProvider;

    private Provider<DownloadAssortmentMatricesIfNeedUseCase> downloadAssortmentMatricesIfNeedUseCaseProvider;

    private Provider<TaskCloseUseCase> taskCloseUseCaseProvider;

    private Provider<PrepareReportFilterUseCase> prepareReportFilterUseCaseProvider;

    private Provider<QueryVisitPhotosUseCase> queryVisitPhotosUseCaseProvider;

    private Provider<CreateVisitTaskUseCase> createVisitTaskUseCaseProvider;

    private Provider<ScheduleUploadTaskQuestionsAnswersUseCase> scheduleUploadTaskQuestionsAnswersUseCaseProvider;

    private Provider<SaveTaskAnswersUseCase> saveTaskAnswersUseCaseProvider;

    private Provider<ScheduleCloseTaskUseCase> scheduleCloseTaskUseCaseProvider;

    private Provider<ScheduleUploadUpdateVisitUseCase> scheduleUploadUpdateVisitUseCaseProvider;

    private Provider<CompleteVisitUseCase> completeVisitUseCaseProvider;

    private Provider<VisitFinalizerResourceProvider> finalizerResourcesProvider;

    private Provider<DefaultVisitFinalization> defaultVisitFinalizationProvider;

    private Provider<CompleteSfaTasksIfNecessaryUseCase> completeSfaTasksIfNecessaryUseCaseProvider;

    private Provider<ScheduleCloseVisitUseCase> scheduleCloseVisitUseCaseProvider;

    private Provider<FailureResourceProvider> failureResourcesProvider;

    private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;

    private Provider<TaskDetailsContract.Presenter> presenterProvider;

    private Provider<TaskDetailsFragment> arg0Provider;

    private Provider<TaskDetailsContract.Router> routerProvider;

    /**
     * Construction only forwards to initialize, which is the place where every provider field
     * above gets its value.
     */
    private TaskDetailsFragmentSubcomponentImpl(TaskDetailsModule taskDetailsModuleParam,
        TaskDetailsFragment taskDetailsFragmentParam) {

      initialize(taskDetailsModuleParam, taskDetailsFragmentParam);
    }
  }
}
