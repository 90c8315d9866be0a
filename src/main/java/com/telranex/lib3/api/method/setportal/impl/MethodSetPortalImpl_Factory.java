/*
 * Builds MethodSetPortalImpl objects for Dagger from five stored Providers, one per constructor
 * argument. get() resolves the job manager, scheduler, credentials manager and logger at once, but
 * hands the backend API provider over as a Lazy. The constructor and create() only keep
 * references, so no dependency is touched until get() runs. newInstance() is the direct path when
 * every dependency is already in hand.
 */
package com.telranex.lib3.api.method.setportal.impl;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager;
import com.telranex.lib3.domain.service.schedulers.serviceStarter.TelranexServiceScheduler;
import com.telranex.lib3.networking.provider.BackendApiProvider;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MethodSetPortalImpl_Factory implements Factory<MethodSetPortalImpl> {
    /**
     * Despite "Lazy" in its name this field is a plain Provider; the laziness comes from the
     * wrapping done in get(), not from anything stored here.
     */
    private final Provider<BackendApiProvider> backendApiProviderLazyProvider;

    private final Provider<DeferredJobServiceManager> deferredJobServiceManagerProvider;

    private final Provider<TelranexServiceScheduler> serviceSchedulerProvider;

    private final Provider<CredentialsManager> credentialsManagerProvider;

    private final Provider<TelranexLogger> loggerProvider;

    public MethodSetPortalImpl_Factory(Provider<BackendApiProvider> backendApiProviderLazyProvider, Provider<DeferredJobServiceManager> deferredJobServiceManagerProvider, Provider<TelranexServiceScheduler> serviceSchedulerProvider, Provider<CredentialsManager> credentialsManagerProvider, Provider<TelranexLogger> loggerProvider) {
        this.backendApiProviderLazyProvider = backendApiProviderLazyProvider;
        this.deferredJobServiceManagerProvider = deferredJobServiceManagerProvider;
        this.serviceSchedulerProvider = serviceSchedulerProvider;
        this.credentialsManagerProvider = credentialsManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MethodSetPortalImpl get() {
        // DoubleCheck.lazy defers the BackendApiProvider lookup until MethodSetPortalImpl first
        // calls get() on the Lazy, and reuses that first result after. The other four providers
        // are called here, left to right, so if one throws, MethodSetPortalImpl is never built.
        return newInstance(DoubleCheck.lazy(backendApiProviderLazyProvider), deferredJobServiceManagerProvider.get(), serviceSchedulerProvider.get(), credentialsManagerProvider.get(), loggerProvider.get());
    }

    public static MethodSetPortalImpl_Factory create(Provider<BackendApiProvider> backendApiProviderLazyProvider, Provider<DeferredJobServiceManager> deferredJobServiceManagerProvider, Provider<TelranexServiceScheduler> serviceSchedulerProvider, Provider<CredentialsManager> credentialsManagerProvider, Provider<TelranexLogger> loggerProvider) {
        return new MethodSetPortalImpl_Factory(backendApiProviderLazyProvider, deferredJobServiceManagerProvider, serviceSchedulerProvider, credentialsManagerProvider, loggerProvider);
    }

    /**
     * Takes the API provider already as a Lazy, so a caller using this path decides how it is
     * deferred.
     */
    public static MethodSetPortalImpl newInstance(Lazy<BackendApiProvider> backendApiProviderLazy, DeferredJobServiceManager deferredJobServiceManager, TelranexServiceScheduler serviceScheduler, CredentialsManager credentialsManager, TelranexLogger logger) {
        return new MethodSetPortalImpl(backendApiProviderLazy, deferredJobServiceManager, serviceScheduler, credentialsManager, logger);
    }
}
