package com.telranex.lib3.di.scopetree.portal.component;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.common.storage.Storage;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo;
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo;
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo;
import com.telranex.db.domain.retailTask.RetailTasksRepo;
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.internal.TelranexInternalClient;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskActionDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetails;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_RetailTaskDetailsComment;
import com.telranex.lib3.di.scopetree.app.component.TelranexComponent;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator_Factory;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.RetailTaskActionDetailsContract;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.di.RetailTaskActionDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.android.view.RetailTaskActionDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter.RetailTaskActionDetailsPresenter;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter.RetailTaskActionDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.RetailTaskDetailsContract;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule_PresenterFactory;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule_ResourcesFactory;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.di.RetailTaskDetailsModule_RouterFactory;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment;
import com.telranex.lib3.ui.scene.retailTaskDetail.android.view.RetailTaskDetailsFragment_MembersInjector;
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsPresenter;
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsPresenter_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.presenter.RetailTaskDetailsResourceProvider;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskIterationStateUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskIterationStateUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskStatusUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CheckRetailTaskStatusUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CompleteRetailTaskUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.CompleteRetailTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.GetRetailTaskStateUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.GetRetailTaskStateUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.StartRetailTaskUseCase;
import com.telranex.lib3.ui.scene.retailTaskDetail.usecase.StartRetailTaskUseCase_Factory;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.RetailTaskDetailCommentContract;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.di.RetailTaskDetailsCommentModule;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.di.RetailTaskDetailsCommentModule_PresenterFactory;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.android.view.RetailTaskDetailCommentFragment_MembersInjector;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.presenter.RetailTaskDetailCommentPresenter;
import com.telranex.lib3.ui.scene.retailTaskDetailComment.presenter.RetailTaskDetailCommentPresenter_Factory;
import com.telranex.lib3.usecase.retailTask.CheckIfNeedToSendIterationUseCase;
import com.telranex.lib3.usecase.retailTask.UploadRetailTaskIterationUseCase;
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase;
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase_Factory;
import com.telranex.lib3.usecase.sync.SyncSfaTasksUseCase;
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase;
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the retail task screens. It builds one subcomponent per fragment, and each
 * subcomponent borrows the provider fields below instead of building its own.
 */
public final class DaggerPortalComponent implements PortalComponent {
  /**
   * Called directly on each injection for the document viewer. The result is not cached here, so
   * every injected fragment gets whatever this component returns at that moment.
   */
  private final TelranexComponent telranexComponent;

  /**
   * These providers are read when a subcomponent's initialize runs and are captured into the
   * factories at that point. They must all be assigned before any subcomponent is constructed; one
   * still null then stays null inside that subcomponent's factories.
   */
  private Provider<Storage> storageProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<TelranexClient> exposeClientProvider;

  private Provider<SfaTasksApi> provideSfaTasksApiProvider;

  private Provider<TelranexRepo.Database> provideDatabaseProvider;

  private Provider<RawEntityRepo> provideRawEntityRepoProvider;

  private Provider<RetailTaskActionQuestionResultRepo> provideRetailTaskActionQuestionResultRepoProvider;

  private Provider<RetailTasksRepo> provideRetailTasksRepoProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<TelranexLogger> exposePrimaryLoggerProvider;

  private Provider<RetailTasksIterationRepo> provideRetailTasksIterationRepoProvider;

  private Provider<CredentialsManager> credentialsManagerProvider;

  private Provider<TelranexIdGenerator> idGeneratorProvider;

  private Provider<TelranexInternalClient> exposeInternalClientProvider;

  private Provider<SyncSfaTasksUseCase> syncSfaTasksUseCaseProvider;

  private Provider<UploadRetailTaskIterationUseCase> uploadRetailTaskIterationUseCaseProvider;

  private Provider<CheckIfNeedToSendIterationUseCase> checkIfNeedToSendIterationUseCaseProvider;

  private Provider<RetailTaskActionsRepo> provideRetailTaskActionsRepoProvider;

  private Provider<SfaTaskActionMetricValueRepo> provideSfaTaskActionMetricValueRepoProvider;

  private Provider<Geolocator> exposeGeolocatorProvider;

  /**
   * One instance per RetailTaskDetailsFragment. The presenter, router and resources are cached for
   * its lifetime, while every use case is created anew on each request.
   */
  private final class RetailTaskDetailsFragmentSubcomponentImpl implements TelranexUiModule_RetailTaskDetails.RetailTaskDetailsFragmentSubcomponent {
    private Provider<RetailTaskDetailsFragment> fragmentProvider;

    private Provider<GetRetailTaskStateUseCase> getRetailTaskStateUseCaseProvider;

    private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

    private Provider<RetailTaskDetailsResourceProvider> resourcesProvider;

    private Provider<StartRetailTaskUseCase> startRetailTaskUseCaseProvider;

    private Provider<CompleteRetailTaskUseCase> completeRetailTaskUseCaseProvider;

    private Provider<CheckRetailTaskStatusUseCase> checkRetailTaskStatusUseCaseProvider;

    private Provider<CheckRetailTaskIterationStateUseCase> checkRetailTaskIterationStateUseCaseProvider;

    private Provider<RetailTaskDetailsPresenter> retailTaskDetailsPresenterProvider;

    private Provider<RetailTaskDetailsContract.Presenter> presenterProvider;

    private Provider<RetailTaskDetailsContract.Router> routerProvider;

    private RetailTaskDetailsFragmentSubcomponentImpl(RetailTaskDetailsModule retailTaskDetailsModuleParam,
        RetailTaskDetailsFragment fragmentParam) {

      initialize(retailTaskDetailsModuleParam, fragmentParam);

    }

    /**
     * Order matters: each factory receives the provider objects as they are at that moment. Any
     * provider passed as an argument must already be assigned on an earlier line, or the factory
     * keeps a null.
     */
    private void initialize(final RetailTaskDetailsModule retailTaskDetailsModuleParam,
        final RetailTaskDetailsFragment fragmentParam) {
      // Must come before the resources and router lines, which both take the fragment.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Assigned early because both the iteration-state use case and the presenter depend on it.
      this.getRetailTaskStateUseCaseProvider = GetRetailTaskStateUseCase_Factory.create(provideRetailTasksIterationRepoProvider, provideRetailTasksRepoProvider, credentialsManagerProvider, exposePrimaryLoggerProvider);
      this.visitGeolocationValidatorProvider = VisitGeolocationValidator_Factory.create(environmentProvider);
      // DoubleCheck keeps the first resource provider it creates, so every later get() in this
      // subcomponent returns that same object.
      this.resourcesProvider = DoubleCheck.provider(RetailTaskDetailsModule_ResourcesFactory.create(retailTaskDetailsModuleParam, fragmentProvider));
      this.startRetailTaskUseCaseProvider = StartRetailTaskUseCase_Factory.create(provideDatabaseProvider, provideRetailTasksIterationRepoProvider, provideRetailTasksRepoProvider, idGeneratorProvider, credentialsManagerProvider, exposeEventManagerProvider, exposePrimaryLoggerProvider);
      // Must precede the iteration-state use case, which takes this provider as a dependency.
      this.completeRetailTaskUseCaseProvider = CompleteRetailTaskUseCase_Factory.create(provideDatabaseProvider, storageProvider, provideRetailTasksIterationRepoProvider, checkIfNeedToSendIterationUseCaseProvider, exposePrimaryLoggerProvider);
      this.checkRetailTaskStatusUseCaseProvider = CheckRetailTaskStatusUseCase_Factory.create(provideDatabaseProvider, provideRetailTasksIterationRepoProvider, provideRetailTasksRepoProvider, provideSfaTasksApiProvider, credentialsManagerProvider);
      // Not memoized, so each presenter built from this gets its own use case instances, including
      // its own complete and state use cases.
      this.checkRetailTaskIterationStateUseCaseProvider = CheckRetailTaskIterationStateUseCase_Factory.create(completeRetailTaskUseCaseProvider, uploadRetailTaskIterationUseCaseProvider, syncSfaTasksUseCaseProvider, getRetailTaskStateUseCaseProvider);
      // Unscoped. Without the DoubleCheck wrapper on the next line, each get() would construct a
      // new presenter with a fresh set of use cases.
      this.retailTaskDetailsPresenterProvider = RetailTaskDetailsPresenter_Factory.create(getRetailTaskStateUseCaseProvider, visitGeolocationValidatorProvider, exposeGeolocatorProvider, storageProvider, environmentProvider, resourcesProvider, startRetailTaskUseCaseProvider, completeRetailTaskUseCaseProvider, checkRetailTaskStatusUseCaseProvider, checkRetailTaskIterationStateUseCaseProvider, exposePrimaryLoggerProvider);
      // Memoized per subcomponent. Injecting the same fragment twice through one subcomponent
      // gives one presenter; two subcomponents give two presenters.
      this.presenterProvider = DoubleCheck.provider(RetailTaskDetailsModule_PresenterFactory.create(retailTaskDetailsModuleParam, retailTaskDetailsPresenterProvider));
      // Also memoized, so repeated injections through this subcomponent share one router bound to
      // this fragment.
      this.routerProvider = DoubleCheck.provider(RetailTaskDetailsModule_RouterFactory.create(retailTaskDetailsModuleParam, fragmentProvider, exposeClientProvider, exposeInternalClientProvider));
    }

    @Override
    public void inject(RetailTaskDetailsFragment fragment) {
      injectRetailTaskDetailsFragment(fragment);
    }

    /**
     * Presenter and router come from the cached providers. The document viewer is fetched from the
     * parent component every time.
     */
    private RetailTaskDetailsFragment injectRetailTaskDetailsFragment(RetailTaskDetailsFragment instance) {
      RetailTaskDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RetailTaskDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      // Preconditions.checkNotNull throws NullPointerException with this message if the parent
      // component returns null, so a missing viewer fails at injection rather than later inside
      // the fragment.
      RetailTaskDetailsFragment_MembersInjector.injectDocumentViewer(instance, Preconditions.checkNotNull(telranexComponent.exposeDocumentViewer(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * One instance per RetailTaskActionDetailsFragment. Only the presenter and router are cached;
   * the query, planogram and save use cases are rebuilt on each presenter creation.
   */
  private final class RetailTaskActionDetailsFragmentSubcomponentImpl implements TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent {
    private Provider<QueryRetailTaskActionDetailsUseCase> queryRetailTaskActionDetailsUseCaseProvider;

    private Provider<GetIsPlanogramWidgetReadyUseCase> getIsPlanogramWidgetReadyUseCaseProvider;

    private Provider<SaveRetailTaskActionResultUseCase> saveRetailTaskActionResultUseCaseProvider;

    private Provider<RetailTaskActionDetailsPresenter> retailTaskActionDetailsPresenterProvider;

    private Provider<RetailTaskActionDetailsContract.Presenter> presenterProvider;

    private Provider<RetailTaskActionDetailsFragment> fragmentProvider;

    private Provider<RetailTaskActionDetailsContract.Router> routerProvider;

    private RetailTaskActionDetailsFragmentSubcomponentImpl(
        RetailTaskActionDetailsModule retailTaskActionDetailsModuleParam,
        RetailTaskActionDetailsFragment fragmentParam) {

      initialize(retailTaskActionDetailsModuleParam, fragmentParam);

    }

    /**
     * Each line may use only providers assigned above it.
     */
    private void initialize(final RetailTaskActionDetailsModule retailTaskActionDetailsModuleParam,
        final RetailTaskActionDetailsFragment fragmentParam) {
      this.queryRetailTaskActionDetailsUseCaseProvider = QueryRetailTaskActionDetailsUseCase_Factory.create(provideDatabaseProvider, provideRetailTaskActionsRepoProvider, provideVisitRepoProvider, provideRawEntityRepoProvider, provideSfaTaskActionMetricValueRepoProvider);
      this.getIsPlanogramWidgetReadyUseCaseProvider = GetIsPlanogramWidgetReadyUseCase_Factory.create(provideVisitRepoProvider, provideRawEntityRepoProvider, provideRetailTaskActionsRepoProvider, exposePrimaryLoggerProvider);
      this.saveRetailTaskActionResultUseCaseProvider = SaveRetailTaskActionResultUseCase_Factory.create(provideDatabaseProvider, provideRetailTaskActionQuestionResultRepoProvider, provideRetailTasksRepoProvider, provideVisitRepoProvider, exposePrimaryLoggerProvider);
      this.retailTaskActionDetailsPresenterProvider = RetailTaskActionDetailsPresenter_Factory.create(queryRetailTaskActionDetailsUseCaseProvider, getIsPlanogramWidgetReadyUseCaseProvider, exposeEventManagerProvider, environmentProvider, saveRetailTaskActionResultUseCaseProvider, exposePrimaryLoggerProvider);
      this.presenterProvider = DoubleCheck.provider(RetailTaskActionDetailsModule_PresenterFactory.create(retailTaskActionDetailsModuleParam, retailTaskActionDetailsPresenterProvider));
      // Placed after the presenter lines because the presenter does not take the fragment. It must
      // still stay above the router line, which does.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Unlike the task details router, this one receives no internal client.
      this.routerProvider = DoubleCheck.provider(RetailTaskActionDetailsModule_RouterFactory.create(retailTaskActionDetailsModuleParam, fragmentProvider, exposeClientProvider));
    }

    @Override
    public void inject(RetailTaskActionDetailsFragment fragment) {
      injectRetailTaskActionDetailsFragment(fragment);
    }

    private RetailTaskActionDetailsFragment injectRetailTaskActionDetailsFragment(RetailTaskActionDetailsFragment instance) {
      RetailTaskActionDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RetailTaskActionDetailsFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      // Same rule as the task details screen: a null viewer from the parent component throws here.
      RetailTaskActionDetailsFragment_MembersInjector.injectDocumentViewer(instance, Preconditions.checkNotNull(telranexComponent.exposeDocumentViewer(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Rejects a null fragment before anything is built. Each call makes a fresh module and
   * subcomponent, so cached presenters and routers are never shared between fragments.
   */
  private final class RetailTaskActionDetailsFragmentSubcomponentFactory implements TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_RetailTaskActionDetails.RetailTaskActionDetailsFragmentSubcomponent create(RetailTaskActionDetailsFragment fragment) {
      // The fragment is checked even though it is passed straight to the constructor. A null fails
      // immediately with NullPointerException instead of at a later get().
      Preconditions.checkNotNull(fragment);
      return new RetailTaskActionDetailsFragmentSubcomponentImpl(new RetailTaskActionDetailsModule(), fragment);
    }
  }

  /**
   * One instance per RetailTaskDetailCommentFragment. Only a presenter is provided; no router or
   * document viewer is injected here.
   */
  private final class RetailTaskDetailCommentFragmentSubcomponentImpl implements TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent {
    private Provider<RetailTaskDetailCommentPresenter> retailTaskDetailCommentPresenterProvider;

    private Provider<RetailTaskDetailCommentContract.Presenter> presenterProvider;

    private RetailTaskDetailCommentFragmentSubcomponentImpl(
        RetailTaskDetailsCommentModule retailTaskDetailsCommentModuleParam,
        RetailTaskDetailCommentFragment fragmentParam) {

      initialize(retailTaskDetailsCommentModuleParam, fragmentParam);

    }

    private void initialize(final RetailTaskDetailsCommentModule retailTaskDetailsCommentModuleParam,
        final RetailTaskDetailCommentFragment fragmentParam) {
      // The comment presenter depends only on storage and the logger, so this subcomponent reads
      // just those two outer providers.
      this.retailTaskDetailCommentPresenterProvider = RetailTaskDetailCommentPresenter_Factory.create(storageProvider, exposePrimaryLoggerProvider);
      // Memoized per subcomponent, so every injection through it shares one presenter.
      this.presenterProvider = DoubleCheck.provider(RetailTaskDetailsCommentModule_PresenterFactory.create(retailTaskDetailsCommentModuleParam, retailTaskDetailCommentPresenterProvider));
    }

    @Override
    public void inject(RetailTaskDetailCommentFragment fragment) {
      injectRetailTaskDetailCommentFragment(fragment);
    }

    private RetailTaskDetailCommentFragment injectRetailTaskDetailCommentFragment(RetailTaskDetailCommentFragment instance) {
      RetailTaskDetailCommentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new module and subcomponent per call after a null check, so comment presenters are
   * never shared across fragments.
   */
  private final class RetailTaskDetailCommentFragmentSubcomponentFactory implements TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_RetailTaskDetailsComment.RetailTaskDetailCommentFragmentSubcomponent create(RetailTaskDetailCommentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RetailTaskDetailCommentFragmentSubcomponentImpl(new RetailTaskDetailsCommentModule(), fragment);
    }
  }
}
