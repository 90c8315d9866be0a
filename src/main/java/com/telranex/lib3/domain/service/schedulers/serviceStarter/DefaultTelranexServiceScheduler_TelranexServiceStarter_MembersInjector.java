/*
 * Completes a TelranexServiceStarter, the class nested in DefaultTelranexServiceScheduler, by
 * handing it a deferred job service manager, an environment, a connectivity manager and the check
 * for photos not yet completed. injectMembers asks each of the four providers for one value and
 * passes it, in a fixed order, to the static setter for that field. Until injectMembers or the
 * setters run on an instance, those four fields keep whatever value the starter already holds.
 */
package com.telranex.lib3.domain.service.schedulers.serviceStarter;

import com.telranex.common.connectivity.manager.TelranexConnectivityManager;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.queue.service.DeferredJobServiceManager;
import com.telranex.lib3.usecase.photo.CheckNotCompletedPhotosUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields of an TelranexServiceStarter created elsewhere. The starter gets its service
 * manager, environment, connectivity manager and photo check use case only through this injector.
 */
public final class DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector implements MembersInjector<DefaultTelranexServiceScheduler.TelranexServiceStarter> {
  private final Provider<DeferredJobServiceManager> serviceManagerProvider;

  private final Provider<TelranexEnvironment> environmentProvider;

  private final Provider<TelranexConnectivityManager> connectivityManagerProvider;

  private final Provider<CheckNotCompletedPhotosUseCase> checkNotCompletedPhotosUseCaseProvider;

  /**
   * Only stores the providers, so no dependency is created while the injector is being built and
   * the injector can exist before the objects it hands out.
   */
  public DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector(
      Provider<DeferredJobServiceManager> serviceManagerProvider,
      Provider<TelranexEnvironment> environmentProvider,
      Provider<TelranexConnectivityManager> connectivityManagerProvider,
      Provider<CheckNotCompletedPhotosUseCase> checkNotCompletedPhotosUseCaseProvider) {
    this.serviceManagerProvider = serviceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.checkNotCompletedPhotosUseCaseProvider = checkNotCompletedPhotosUseCaseProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers reach only
   * injectMembers.
   */
  public static MembersInjector<DefaultTelranexServiceScheduler.TelranexServiceStarter> create(
      Provider<DeferredJobServiceManager> serviceManagerProvider,
      Provider<TelranexEnvironment> environmentProvider,
      Provider<TelranexConnectivityManager> connectivityManagerProvider,
      Provider<CheckNotCompletedPhotosUseCase> checkNotCompletedPhotosUseCaseProvider) {
    return new DefaultTelranexServiceScheduler_TelranexServiceStarter_MembersInjector(serviceManagerProvider, environmentProvider, connectivityManagerProvider, checkNotCompletedPhotosUseCaseProvider);
  }

  @Override
  public void injectMembers(DefaultTelranexServiceScheduler.TelranexServiceStarter instance) {
    // Order is service manager, environment, connectivity manager, then photo check; a provider
    // that throws stops the sequence, leaving the earlier fields set and the later ones unchanged.
    injectServiceManager(instance, serviceManagerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectConnectivityManager(instance, connectivityManagerProvider.get());
    // The photo check is resolved last, so any cost of building it is paid only after the other
    // three providers have succeeded.
    injectCheckNotCompletedPhotosUseCase(instance, checkNotCompletedPhotosUseCaseProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the matching TelranexServiceStarter fields must
   * stay accessible from this package. A setter can also be called on its own to replace a single
   * dependency.
   */
  public static void injectServiceManager(DefaultTelranexServiceScheduler.TelranexServiceStarter instance,
      DeferredJobServiceManager serviceManager) {
    instance.serviceManager = serviceManager;
  }

  public static void injectEnvironment(DefaultTelranexServiceScheduler.TelranexServiceStarter instance,
      TelranexEnvironment environment) {
    instance.environment = environment;
  }

  public static void injectConnectivityManager(
      DefaultTelranexServiceScheduler.TelranexServiceStarter instance,
      TelranexConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  public static void injectCheckNotCompletedPhotosUseCase(
      DefaultTelranexServiceScheduler.TelranexServiceStarter instance,
      CheckNotCompletedPhotosUseCase checkNotCompletedPhotosUseCase) {
    // Assigns without a null check; passing null clears the starter's reference.
    instance.checkNotCompletedPhotosUseCase = checkNotCompletedPhotosUseCase;
  }
}
