/*
 * Sets the deferred job manager, event manager and notification source on a TelranexService that
 * already exists. injectMembers asks each of the three providers for one value and hands it to the
 * matching static setter, which assigns the field directly. The constructor or create stores the
 * providers, and they are not called until injectMembers runs.
 */
package com.telranex.lib3.domain.service;

import com.telranex.common.events.TelranexEventManager;
import com.telranex.lib3.queue.manager.DeferredJobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the manager, eventManager and notificationSource fields of an TelranexService created
 * elsewhere; this class never constructs the service.
 */
public final class TelranexService_MembersInjector implements MembersInjector<TelranexService> {
  /**
   * Held unresolved; each injectMembers call asks every provider again.
   */
  private final Provider<DeferredJobManager> managerProvider;

  private final Provider<TelranexEventManager> eventManagerProvider;

  private final Provider<TelranexNotificationSource> notificationSourceProvider;

  public TelranexService_MembersInjector(Provider<DeferredJobManager> managerProvider,
      Provider<TelranexEventManager> eventManagerProvider,
      Provider<TelranexNotificationSource> notificationSourceProvider) {
    this.managerProvider = managerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.notificationSourceProvider = notificationSourceProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<TelranexService> create(Provider<DeferredJobManager> managerProvider,
      Provider<TelranexEventManager> eventManagerProvider,
      Provider<TelranexNotificationSource> notificationSourceProvider) {
    return new TelranexService_MembersInjector(managerProvider, eventManagerProvider, notificationSourceProvider);
  }

  @Override
  public void injectMembers(TelranexService instance) {
    // Fields are filled manager first, then eventManager, then notificationSource; if a provider
    // throws, earlier fields stay set and later ones keep their old values.
    injectManager(instance, managerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectNotificationSource(instance, notificationSourceProvider.get());
  }

  /**
   * Each setter writes the field directly, so these TelranexService fields must stay accessible from
   * this package.
   */
  public static void injectManager(TelranexService instance, DeferredJobManager manager) {
    instance.manager = manager;
  }

  public static void injectEventManager(TelranexService instance, TelranexEventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectNotificationSource(TelranexService instance,
      TelranexNotificationSource notificationSource) {
    instance.notificationSource = notificationSource;
  }
}
