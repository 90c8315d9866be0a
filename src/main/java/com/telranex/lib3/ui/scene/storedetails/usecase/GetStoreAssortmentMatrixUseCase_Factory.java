/*
 * Supplies GetStoreAssortmentMatrixUseCase objects from six providers. Two are assortment matrix
 * use cases, one named for downloading and one for offline reading; the others are the database,
 * the store and raw entity repositories, and a TelranexClient. get resolves every provider and
 * forwards the values to newInstance, which passes them to the use case constructor in the same
 * order. Both matrix use cases are resolved on every get, whichever of them the built use case
 * later calls.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase;

import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexClient;
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase;
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreAssortmentMatrixUseCase_Factory implements Factory<GetStoreAssortmentMatrixUseCase> {
  /**
   * Holds a provider of another use case, so resolving it on get may also build the download use
   * case and its own dependencies, depending on that binding.
   */
  private final Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider;

  private final Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider;

  private final Provider<TelranexRepo.Database> databaseProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<RawEntityRepo> rawEntityRepoProvider;

  private final Provider<TelranexClient> clientProvider;

  public GetStoreAssortmentMatrixUseCase_Factory(
      Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider,
      Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider,
      Provider<TelranexRepo.Database> databaseProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<RawEntityRepo> rawEntityRepoProvider, Provider<TelranexClient> clientProvider) {
    this.downloadAssortmentMatrixUseCaseProvider = downloadAssortmentMatrixUseCaseProvider;
    this.getOfflineAssortmentMatrixUseCaseProvider = getOfflineAssortmentMatrixUseCaseProvider;
    this.databaseProvider = databaseProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.rawEntityRepoProvider = rawEntityRepoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public GetStoreAssortmentMatrixUseCase get() {
    // Makes six provider calls per get, left to right. A new GetStoreAssortmentMatrixUseCase is
    // returned each time, even when all six dependencies are shared instances.
    return newInstance(downloadAssortmentMatrixUseCaseProvider.get(), getOfflineAssortmentMatrixUseCaseProvider.get(), databaseProvider.get(), storeRepoProvider.get(), rawEntityRepoProvider.get(), clientProvider.get());
  }

  public static GetStoreAssortmentMatrixUseCase_Factory create(
      Provider<DownloadAssortmentMatrixUseCase> downloadAssortmentMatrixUseCaseProvider,
      Provider<GetOfflineAssortmentMatrixUseCase> getOfflineAssortmentMatrixUseCaseProvider,
      Provider<TelranexRepo.Database> databaseProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<RawEntityRepo> rawEntityRepoProvider, Provider<TelranexClient> clientProvider) {
    return new GetStoreAssortmentMatrixUseCase_Factory(downloadAssortmentMatrixUseCaseProvider, getOfflineAssortmentMatrixUseCaseProvider, databaseProvider, storeRepoProvider, rawEntityRepoProvider, clientProvider);
  }

  /**
   * Builds the use case straight from resolved objects. The parameter order here must match the
   * use case constructor, and get relies on the same order.
   */
  public static GetStoreAssortmentMatrixUseCase newInstance(
      DownloadAssortmentMatrixUseCase downloadAssortmentMatrixUseCase,
      GetOfflineAssortmentMatrixUseCase getOfflineAssortmentMatrixUseCase, TelranexRepo.Database db,
      StoreRepo storeRepo, RawEntityRepo rawEntityRepo, TelranexClient client) {
    return new GetStoreAssortmentMatrixUseCase(downloadAssortmentMatrixUseCase, getOfflineAssortmentMatrixUseCase, db, storeRepo, rawEntityRepo, client);
  }
}
