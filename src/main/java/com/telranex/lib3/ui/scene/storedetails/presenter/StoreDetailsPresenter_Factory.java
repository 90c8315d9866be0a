/*
 * Builds StoreDetailsPresenter objects for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving all sixteen each time a presenter is requested. The
 * constructor and create only store providers, so nothing is resolved until get runs. get then
 * pulls a value from every provider and hands the values to newInstance, which calls the presenter
 * constructor in the same parameter order. newInstance can also be called directly with ready
 * objects, skipping providers entirely. Because Factory extends Provider, an instance of this
 * class can itself be passed wherever a Provider of the presenter is expected.
 */
package com.telranex.lib3.ui.scene.storedetails.presenter;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.geo.Geolocator;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator;
import com.telranex.lib3.ui.connectionswitcher.ConnectionSwitcher;
import com.telranex.lib3.ui.finalizer.visitfinalizer.DefaultVisitFinalization;
import com.telranex.lib3.ui.provider.failure.FailureResourceProvider;
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler;
import com.telranex.lib3.ui.scene.storedetails.usecase.EditStoreVisitUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreAssortmentMatrixUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.GetStoreStateUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.QueryRouteStoreUseCase;
import com.telranex.lib3.ui.scene.storedetails.usecase.StartStoreVisitUseCase;
import com.telranex.lib3.usecase.sync.SyncCatalogsIfNeedUseCase;
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter of its own, so every get call returns a new StoreDetailsPresenter. Whether
 * the presenter's dependencies are new or shared is decided by the binding behind each provider,
 * not by this class.
 */
public final class StoreDetailsPresenter_Factory implements Factory<StoreDetailsPresenter> {
  /**
   * Providers are stored rather than values, so resolution waits until get and is repeated on each
   * call. A provider that builds a fresh object per get therefore gives each presenter its own
   * copy.
   */
  private final Provider<GetStoreStateUseCase> getStoreStateUseCaseProvider;

  private final Provider<GetStoreAssortmentMatrixUseCase> getAssortmentMatrixUseCaseProvider;

  private final Provider<StartStoreVisitUseCase> startStoreVisitUseCaseProvider;

  private final Provider<EditStoreVisitUseCase> editStoreVisitUseCaseProvider;

  private final Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider;

  private final Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider;

  private final Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider;

  private final Provider<VisitGeolocationValidator> geolocationValidatorProvider;

  private final Provider<Geolocator> geolocatorProvider;

  private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

  /**
   * Despite its name, this field is a Provider of StoreDetailsResourceProvider. In newInstance the
   * parameter of the same name is the resource provider object itself, already resolved.
   */
  private final Provider<StoreDetailsResourceProvider> resourceProvider;

  private final Provider<FailureResourceProvider> failureResourceProvider;

  private final Provider<TelranexEventManager> eventManagerProvider;

  private final Provider<DefaultVisitFinalization> visitFinalizationProvider;

  private final Provider<ScoreHandler> scoreHandlerProvider;

  private final Provider<ConnectionSwitcher> connectionSwitcherProvider;

  /**
   * Only assigns fields, with no null checks. A null provider goes unnoticed here and surfaces as
   * a NullPointerException the first time get calls it.
   */
  public StoreDetailsPresenter_Factory(
      Provider<GetStoreStateUseCase> getStoreStateUseCaseProvider,
      Provider<GetStoreAssortmentMatrixUseCase> getAssortmentMatrixUseCaseProvider,
      Provider<StartStoreVisitUseCase> startStoreVisitUseCaseProvider,
      Provider<EditStoreVisitUseCase> editStoreVisitUseCaseProvider,
      Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider,
      Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider,
      Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider,
      Provider<VisitGeolocationValidator> geolocationValidatorProvider,
      Provider<Geolocator> geolocatorProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider,
      Provider<StoreDetailsResourceProvider> resourceProvider,
      Provider<FailureResourceProvider> failureResourceProvider,
      Provider<TelranexEventManager> eventManagerProvider,
      Provider<DefaultVisitFinalization> visitFinalizationProvider,
      Provider<ScoreHandler> scoreHandlerProvider,
      Provider<ConnectionSwitcher> connectionSwitcherProvider) {
    this.getStoreStateUseCaseProvider = getStoreStateUseCaseProvider;
    this.getAssortmentMatrixUseCaseProvider = getAssortmentMatrixUseCaseProvider;
    this.startStoreVisitUseCaseProvider = startStoreVisitUseCaseProvider;
    this.editStoreVisitUseCaseProvider = editStoreVisitUseCaseProvider;
    this.checkIfVisitActionDoneUseCaseProvider = checkIfVisitActionDoneUseCaseProvider;
    this.syncCatalogsIfNeedUseCaseProvider = syncCatalogsIfNeedUseCaseProvider;
    this.queryRouteStoreUseCaseProvider = queryRouteStoreUseCaseProvider;
    this.geolocationValidatorProvider = geolocationValidatorProvider;
    this.geolocatorProvider = geolocatorProvider;
    this.telranexEnvironmentProvider = telranexEnvironmentProvider;
    this.resourceProvider = resourceProvider;
    this.failureResourceProvider = failureResourceProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.visitFinalizationProvider = visitFinalizationProvider;
    this.scoreHandlerProvider = scoreHandlerProvider;
    this.connectionSwitcherProvider = connectionSwitcherProvider;
  }

  @Override
  public StoreDetailsPresenter get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from the store state use case to the connection switcher, each exactly once per get. If one
    // throws, the later ones are not called and no presenter is built.
    return newInstance(getStoreStateUseCaseProvider.get(), getAssortmentMatrixUseCaseProvider.get(), startStoreVisitUseCaseProvider.get(), editStoreVisitUseCaseProvider.get(), checkIfVisitActionDoneUseCaseProvider.get(), syncCatalogsIfNeedUseCaseProvider.get(), queryRouteStoreUseCaseProvider.get(), geolocationValidatorProvider.get(), geolocatorProvider.get(), telranexEnvironmentProvider.get(), resourceProvider.get(), failureResourceProvider.get(), eventManagerProvider.get(), visitFinalizationProvider.get(), scoreHandlerProvider.get(), connectionSwitcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does no caching, so two calls yield two independent
   * factories over the same providers.
   */
  public static StoreDetailsPresenter_Factory create(
      Provider<GetStoreStateUseCase> getStoreStateUseCaseProvider,
      Provider<GetStoreAssortmentMatrixUseCase> getAssortmentMatrixUseCaseProvider,
      Provider<StartStoreVisitUseCase> startStoreVisitUseCaseProvider,
      Provider<EditStoreVisitUseCase> editStoreVisitUseCaseProvider,
      Provider<CheckIfVisitActionDoneUseCase> checkIfVisitActionDoneUseCaseProvider,
      Provider<SyncCatalogsIfNeedUseCase> syncCatalogsIfNeedUseCaseProvider,
      Provider<QueryRouteStoreUseCase> queryRouteStoreUseCaseProvider,
      Provider<VisitGeolocationValidator> geolocationValidatorProvider,
      Provider<Geolocator> geolocatorProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider,
      Provider<StoreDetailsResourceProvider> resourceProvider,
      Provider<FailureResourceProvider> failureResourceProvider,
      Provider<TelranexEventManager> eventManagerProvider,
      Provider<DefaultVisitFinalization> visitFinalizationProvider,
      Provider<ScoreHandler> scoreHandlerProvider,
      Provider<ConnectionSwitcher> connectionSwitcherProvider) {
    return new StoreDetailsPresenter_Factory(getStoreStateUseCaseProvider, getAssortmentMatrixUseCaseProvider, startStoreVisitUseCaseProvider, editStoreVisitUseCaseProvider, checkIfVisitActionDoneUseCaseProvider, syncCatalogsIfNeedUseCaseProvider, queryRouteStoreUseCaseProvider, geolocationValidatorProvider, geolocatorProvider, telranexEnvironmentProvider, resourceProvider, failureResourceProvider, eventManagerProvider, visitFinalizationProvider, scoreHandlerProvider, connectionSwitcherProvider);
  }

  /**
   * Lets callers that already hold all sixteen dependencies build a presenter without any
   * provider. Arguments are passed through in the order received, so when a dependency is added or
   * moved, the field, constructor, create, get and this parameter list must all stay aligned with
   * the presenter constructor.
   */
  public static StoreDetailsPresenter newInstance(GetStoreStateUseCase getStoreStateUseCase,
      GetStoreAssortmentMatrixUseCase getAssortmentMatrixUseCase,
      StartStoreVisitUseCase startStoreVisitUseCase, EditStoreVisitUseCase editStoreVisitUseCase,
      CheckIfVisitActionDoneUseCase checkIfVisitActionDoneUseCase,
      SyncCatalogsIfNeedUseCase syncCatalogsIfNeedUseCase,
      QueryRouteStoreUseCase queryRouteStoreUseCase,
      VisitGeolocationValidator geolocationValidator, Geolocator geolocator,
      TelranexEnvironment telranexEnvironment, StoreDetailsResourceProvider resourceProvider,
      FailureResourceProvider failureResourceProvider, TelranexEventManager eventManager,
      DefaultVisitFinalization visitFinalization, ScoreHandler scoreHandler,
      ConnectionSwitcher connectionSwitcher) {
    // Nothing is validated or wrapped here, so a null argument reaches the presenter constructor
    // as is.
    return new StoreDetailsPresenter(getStoreStateUseCase, getAssortmentMatrixUseCase, startStoreVisitUseCase, editStoreVisitUseCase, checkIfVisitActionDoneUseCase, syncCatalogsIfNeedUseCase, queryRouteStoreUseCase, geolocationValidator, geolocator, telranexEnvironment, resourceProvider, failureResourceProvider, eventManager, visitFinalization, scoreHandler, connectionSwitcher);
  }
}
