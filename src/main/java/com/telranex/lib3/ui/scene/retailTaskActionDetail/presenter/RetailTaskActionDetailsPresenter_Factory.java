/*
 * Builds a RetailTaskActionDetailsPresenter from six dependencies: the details-query and
 * planogram-widget use cases, an event manager, an environment, the save-result use case and a
 * logger. The factory holds one provider per dependency. get() resolves all six and passes them to
 * newInstance, which calls the presenter constructor. create and the public constructor both just
 * store the providers, so no dependency is fetched until get() runs.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.presenter;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.common.logger.TelranexLogger;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.ui.scene.retailTaskActionDetail.usecase.SaveRetailTaskActionResultUseCase;
import com.telranex.lib3.usecase.retailTaskAction.QueryRetailTaskActionDetailsUseCase;
import com.telranex.lib3.usecase.visit.GetIsPlanogramWidgetReadyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailTaskActionDetailsPresenter_Factory implements Factory<RetailTaskActionDetailsPresenter> {
    /**
     * Fields keep providers, not values, so each get() call receives a fresh or shared dependency
     * according to how that provider is bound.
     */
    private final Provider<QueryRetailTaskActionDetailsUseCase> queryRetailTaskActionDetailsUseCaseProvider;

    private final Provider<GetIsPlanogramWidgetReadyUseCase> getIsPlanogramWidgetReadyUseCaseProvider;

    private final Provider<TelranexEventManager> eventManagerProvider;

    private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

    private final Provider<SaveRetailTaskActionResultUseCase> saveRetailTaskActionResultUseCaseProvider;

    private final Provider<TelranexLogger> loggerProvider;

    /**
     * Stores the providers only. None is called here, so the factory can exist before any of its
     * dependencies can be produced.
     */
    public RetailTaskActionDetailsPresenter_Factory(Provider<QueryRetailTaskActionDetailsUseCase> queryRetailTaskActionDetailsUseCaseProvider, Provider<GetIsPlanogramWidgetReadyUseCase> getIsPlanogramWidgetReadyUseCaseProvider, Provider<TelranexEventManager> eventManagerProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider, Provider<SaveRetailTaskActionResultUseCase> saveRetailTaskActionResultUseCaseProvider, Provider<TelranexLogger> loggerProvider) {
        this.queryRetailTaskActionDetailsUseCaseProvider = queryRetailTaskActionDetailsUseCaseProvider;
        this.getIsPlanogramWidgetReadyUseCaseProvider = getIsPlanogramWidgetReadyUseCaseProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.telranexEnvironmentProvider = telranexEnvironmentProvider;
        this.saveRetailTaskActionResultUseCaseProvider = saveRetailTaskActionResultUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RetailTaskActionDetailsPresenter get() {
        // Every call resolves all six providers again, left to right in constructor-parameter
        // order. Each argument has a distinct type, so swapping two of them would fail to compile
        // rather than wire the presenter wrongly.
        return newInstance(queryRetailTaskActionDetailsUseCaseProvider.get(), getIsPlanogramWidgetReadyUseCaseProvider.get(), eventManagerProvider.get(), telranexEnvironmentProvider.get(), saveRetailTaskActionResultUseCaseProvider.get(), loggerProvider.get());
    }

    public static RetailTaskActionDetailsPresenter_Factory create(Provider<QueryRetailTaskActionDetailsUseCase> queryRetailTaskActionDetailsUseCaseProvider, Provider<GetIsPlanogramWidgetReadyUseCase> getIsPlanogramWidgetReadyUseCaseProvider, Provider<TelranexEventManager> eventManagerProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider, Provider<SaveRetailTaskActionResultUseCase> saveRetailTaskActionResultUseCaseProvider, Provider<TelranexLogger> loggerProvider) {
        return new RetailTaskActionDetailsPresenter_Factory(queryRetailTaskActionDetailsUseCaseProvider, getIsPlanogramWidgetReadyUseCaseProvider, eventManagerProvider, telranexEnvironmentProvider, saveRetailTaskActionResultUseCaseProvider, loggerProvider);
    }

    /**
     * Lets callers that already hold the six objects build a presenter without providers.
     * Arguments pass straight to the constructor with no null checks.
     */
    public static RetailTaskActionDetailsPresenter newInstance(QueryRetailTaskActionDetailsUseCase queryRetailTaskActionDetailsUseCase, GetIsPlanogramWidgetReadyUseCase getIsPlanogramWidgetReadyUseCase, TelranexEventManager eventManager, TelranexEnvironment telranexEnvironment, SaveRetailTaskActionResultUseCase saveRetailTaskActionResultUseCase, TelranexLogger logger) {
        return new RetailTaskActionDetailsPresenter(queryRetailTaskActionDetailsUseCase, getIsPlanogramWidgetReadyUseCase, eventManager, telranexEnvironment, saveRetailTaskActionResultUseCase, logger);
    }
}
