package com.telranex.lib3.di.scopetree.portal.component;

import android.content.Context;
import com.telranex.common.events.TelranexEventManager;
import com.telranex.db.domain.photo.PhotoRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager;
import com.telranex.lib3.api.feature.TelranexFeatures;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_AppManagement;
import com.telranex.lib3.di.domain.presenter.module.TelranexUiModule_SfaTaskActionDetails;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.feature.techsupport.TechSupportManager;
import com.telranex.lib3.ui.provider.string.StringProvider;
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_PresenterFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_ResourceProviderFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_RouterFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_StringProviderFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.di.AppManagementModule_TechSupportFactory;
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment;
import com.telranex.lib3.ui.scene.appmanagement.android.view.AppManagementFragment_MembersInjector;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementPresenter;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementPresenter_Factory;
import com.telranex.lib3.ui.scene.appmanagement.presenter.AppManagementResourceProvider;
import com.telranex.lib3.ui.scene.appmanagement.presenter.DefaultAppManagementResourceProvider;
import com.telranex.lib3.ui.scene.appmanagement.presenter.DefaultAppManagementResourceProvider_Factory;
import com.telranex.lib3.ui.scene.appmanagement.usecase.ClearVisitsDataUseCase;
import com.telranex.lib3.ui.scene.appmanagement.usecase.ClearVisitsDataUseCase_Factory;
import com.telranex.lib3.ui.scene.appmanagement.usecase.GetVisitsDataVolumeUseCase;
import com.telranex.lib3.ui.scene.appmanagement.usecase.GetVisitsDataVolumeUseCase_Factory;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.SfaTaskActionDetailsContract;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.di.SfaTaskActionDetailsModule;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.android.view.SfaTaskActionDetailsFragment;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.presenter.SfaTaskActionDetailsPresenter;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.CreateSfaTaskActionPhotoUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetIsSfaPlanogramWidgetReadyUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.PrepareSfaReportFilterUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskActionResultUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.SaveSfaTaskLocationCheckResult;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionUseCase;
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.StartSfaTaskActionVisitUseCase;
import com.telranex.lib3.ui.scene.sfaTaskDetail.usecase.CompleteSfaTaskUseCase;
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase;
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase;
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleCreateVisitUseCase;
import com.telranex.lib3.usecase.schedule.ScheduleUploadSfaTaskActionPhotoUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.GetSfaTaskActionStatusUseCase;
import com.telranex.lib3.usecase.sfaTaskAction.QuerySfaTaskActionDetailsUseCase;
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerPortalComponent implements PortalComponent {
  private Provider<Context> appContextProvider;

  private Provider<TelranexFeatures> featuresProvider;

  private Provider<TelranexEnvironment> environmentProvider;

  private Provider<TelranexEventManager> exposeEventManagerProvider;

  private Provider<SyncPalomnaUseCase> syncPalomnaUseCaseProvider;

  private Provider<GetPalomnaDownloadStateUseCase> exposeGetPalomnaDownloadStateUseCaseProvider;

  private Provider<UpdatePalomnaDownloadStateUseCase> updatePalomnaDownloadStateUseCaseProvider;

  private Provider<CarouselManager> exposeCarouselManagerProvider;

  private Provider<VisitRepo> provideVisitRepoProvider;

  private Provider<PhotoRepo> providePhotoRepoProvider;

  private Provider<DeleteLocalPhotoUseCase> deleteLocalPhotoUseCaseProvider;

  private Provider<DeleteLocalVisitUseCase> deleteLocalVisitUseCaseProvider;

  // Graph for one SfaTaskActionDetailsFragment. Its providers are assigned in the constructor, so
  // it is complete once construction returns.
  private final class SfaTaskActionDetailsFragmentSubcomponentImpl implements TelranexUiModule_SfaTaskActionDetails.SfaTaskActionDetailsFragmentSubcomponent {
    private Provider<GetVisitUseCase> getVisitUseCaseProvider;

    private Provider<QuerySfaTaskActionDetailsUseCase> querySfaTaskActionDetailsUseCaseProvider;

    private Provider<GetIsSfaPlanogramWidgetReadyUseCase> getIsSfaPlanogramWidgetReadyUseCaseProvider;

    private Provider<StartSfaTaskActionUseCase> startSfaTaskActionUseCaseProvider;

    private Provider<SaveSfaTaskActionResultUseCase> saveSfaTaskActionResultUseCaseProvider;

    private Provider<CompleteSfaTaskUseCase> completeSfaTaskUseCaseProvider;

    private Provider<PrepareSfaReportFilterUseCase> prepareSfaReportFilterUseCaseProvider;

    private Provider<GetSfaTaskActionStatusUseCase> getSfaTaskActionStatusUseCaseProvider;

    private Provider<CreateSfaTaskActionPhotoUseCase> createSfaTaskActionPhotoUseCaseProvider;

    private Provider<StartSfaTaskActionVisitUseCase> startSfaTaskActionVisitUseCaseProvider;

    private Provider<ScheduleCreateVisitUseCase> scheduleCreateVisitUseCaseProvider;

    private Provider<ScheduleUploadSfaTaskActionPhotoUseCase> scheduleUploadSfaTaskActionPhotoUseCaseProvider;

    private Provider<VisitGeolocationValidator> visitGeolocationValidatorProvider;

    private Provider<SaveSfaTaskLocationCheckResult> saveSfaTaskLocationCheckResultProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<SfaTaskActionDetailsPresenter> sfaTaskActionDetailsPresenterProvider;

    private Provider<SfaTaskActionDetailsContract.Presenter> presenterProvider;

    private Provider<SfaTaskActionDetailsContract.Router> routerProvider;

    private Provider<SfaTaskActionDetailsFragment> arg0Provider;

    private SfaTaskActionDetailsFragmentSubcomponentImpl(SfaTaskActionDetailsModule sfaTaskActionDetailsModuleParam,
        SfaTaskActionDetailsFragment fragmentParam) {
      initialize(sfaTaskActionDetailsModuleParam, fragmentParam);
    }
  }

  // Builds one AppManagementFragment subcomponent per call, each with a new AppManagementModule.
  // The DoubleCheck-wrapped objects in it are therefore shared within one fragment's graph, not
  // across fragments.
  private final class AppManagementFragmentSubcomponentFactory implements TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent.Factory {
    @Override
    public TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent create(
        AppManagementFragment fragment) {
      // A null fragment fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(fragment);
      return new AppManagementFragmentSubcomponentImpl(new AppManagementModule(), fragment);
    }
  }

  // Graph for one AppManagementFragment. It combines its own module bindings with the enclosing
  // component's repository, feature, environment and sync providers.
  private final class AppManagementFragmentSubcomponentImpl implements TelranexUiModule_AppManagement.AppManagementFragmentSubcomponent {
    private Provider<GetVisitsDataVolumeUseCase> getVisitsDataVolumeUseCaseProvider;

    private Provider<ClearVisitsDataUseCase> clearVisitsDataUseCaseProvider;

    private Provider<StringProvider> stringProvider;

    private Provider<DefaultAppManagementResourceProvider> defaultAppManagementResourceProvider;

    private Provider<AppManagementResourceProvider> resourceProvider;

    private Provider<AppManagementPresenter> appManagementPresenterProvider;

    private Provider<AppManagementContract.Presenter> presenterProvider;

    private Provider<TechSupportManager> techSupportProvider;

    private Provider<AppManagementContract.Router> routerProvider;

    private Provider<AppManagementFragment> arg0Provider;

    private AppManagementFragmentSubcomponentImpl(AppManagementModule appManagementModuleParam,
        AppManagementFragment fragmentParam) {
      initialize(appManagementModuleParam, fragmentParam);
    }

    /**
     * Each provider captures the providers passed to it when it is created, so a field must be
     * assigned before any later line uses it as an argument. For example, arg0Provider and
     * techSupportProvider have to exist before routerProvider is built. The outer fields are read
     * here too, so the enclosing component's providers must already be set when a subcomponent is
     * constructed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppManagementModule appManagementModuleParam,
        final AppManagementFragment fragmentParam) {
      // Unscoped: every get() builds a new use case. In practice the presenter asks once, because
      // presenterProvider is memoized below.
      this.getVisitsDataVolumeUseCaseProvider = GetVisitsDataVolumeUseCase_Factory.create(providePhotoRepoProvider);
      this.clearVisitsDataUseCaseProvider = ClearVisitsDataUseCase_Factory.create(providePhotoRepoProvider, provideVisitRepoProvider, deleteLocalPhotoUseCaseProvider, deleteLocalVisitUseCaseProvider);
      // Memoized so the presenter and anything else in this subcomponent see the same
      // StringProvider.
      this.stringProvider = DoubleCheck.provider(AppManagementModule_StringProviderFactory.create(appManagementModuleParam, appContextProvider));
      // Unscoped. Only resourceProvider asks for it, and that result is memoized, so one instance
      // is built per subcomponent.
      this.defaultAppManagementResourceProvider = DefaultAppManagementResourceProvider_Factory.create(appContextProvider);
      this.resourceProvider = DoubleCheck.provider(AppManagementModule_ResourceProviderFactory.create(appManagementModuleParam, defaultAppManagementResourceProvider));
      // Argument order must match the AppManagementPresenter constructor parameters. Reordering
      // two providers of compatible types would compile and silently swap dependencies.
      this.appManagementPresenterProvider = AppManagementPresenter_Factory.create(getVisitsDataVolumeUseCaseProvider, clearVisitsDataUseCaseProvider, stringProvider, resourceProvider, syncPalomnaUseCaseProvider, exposeEventManagerProvider, environmentProvider, exposeGetPalomnaDownloadStateUseCaseProvider, updatePalomnaDownloadStateUseCaseProvider);
      // Wrapping in DoubleCheck makes repeated inject calls on this subcomponent reuse one
      // presenter rather than create a new one each time.
      this.presenterProvider = DoubleCheck.provider(AppManagementModule_PresenterFactory.create(appManagementModuleParam, appManagementPresenterProvider));
      // Always hands back the fragment passed to this subcomponent, so the router is bound to that
      // exact fragment instance.
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      this.techSupportProvider = DoubleCheck.provider(AppManagementModule_TechSupportFactory.create(appManagementModuleParam, featuresProvider));
      // The router depends on the fragment, the tech-support manager and the carousel manager. All
      // three must be assigned above this line.
      this.routerProvider = DoubleCheck.provider(AppManagementModule_RouterFactory.create(appManagementModuleParam, arg0Provider, techSupportProvider, exposeCarouselManagerProvider));
    }

    @Override
    public void inject(AppManagementFragment fragment) {
      injectAppManagementFragment(fragment);
    }

    /**
     * The presenter is injected before the router. Both come from memoized providers, so injecting
     * the same fragment again sets the same objects. The returned instance is the argument itself.
     */
    private AppManagementFragment injectAppManagementFragment(AppManagementFragment instance) {
      AppManagementFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      AppManagementFragment_MembersInjector.injectRouter(instance, routerProvider.get());
      return instance;
    }
  }
}
