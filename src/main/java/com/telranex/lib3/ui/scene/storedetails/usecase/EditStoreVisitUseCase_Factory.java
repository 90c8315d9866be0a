/*
 * Supplies EditStoreVisitUseCase objects from five stored providers: database, visit repository,
 * environment, store details resources and an Android Context. get resolves all five before
 * calling the use case constructor through newInstance. Which Context is used is decided by the
 * binding behind contextProvider, not by this class.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase;

import android.content.Context;

import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditStoreVisitUseCase_Factory implements Factory<EditStoreVisitUseCase> {
  private final Provider<TelranexRepo.Database> databaseProvider;

  private final Provider<VisitRepo> visitRepoProvider;

  private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

  private final Provider<StoreDetailsResourceProvider> resourceProvider;

  private final Provider<Context> contextProvider;

  public EditStoreVisitUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider,
      Provider<StoreDetailsResourceProvider> resourceProvider, Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.visitRepoProvider = visitRepoProvider;
    this.telranexEnvironmentProvider = telranexEnvironmentProvider;
    this.resourceProvider = resourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditStoreVisitUseCase get() {
    // Each call resolves the five providers in argument order and returns a new use case. A
    // provider that throws stops construction before the later providers run.
    return newInstance(databaseProvider.get(), visitRepoProvider.get(), telranexEnvironmentProvider.get(), resourceProvider.get(), contextProvider.get());
  }

  public static EditStoreVisitUseCase_Factory create(Provider<TelranexRepo.Database> databaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<TelranexEnvironment> telranexEnvironmentProvider,
      Provider<StoreDetailsResourceProvider> resourceProvider, Provider<Context> contextProvider) {
    return new EditStoreVisitUseCase_Factory(databaseProvider, visitRepoProvider, telranexEnvironmentProvider, resourceProvider, contextProvider);
  }

  /**
   * Takes already-resolved objects, so code holding a database, a repository and a Context can
   * build the use case without any provider.
   */
  public static EditStoreVisitUseCase newInstance(TelranexRepo.Database db, VisitRepo visitRepo,
      TelranexEnvironment telranexEnvironment, StoreDetailsResourceProvider resourceProvider,
      Context context) {
    return new EditStoreVisitUseCase(db, visitRepo, telranexEnvironment, resourceProvider, context);
  }
}
