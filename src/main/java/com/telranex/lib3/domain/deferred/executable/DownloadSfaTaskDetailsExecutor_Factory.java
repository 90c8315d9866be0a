/*
 * Creates DownloadSfaTaskDetailsExecutor objects for Dagger from four providers: the task details
 * use case, the visit repository, the task result repository and the environment. The factory only
 * holds the providers, and nothing is resolved until get() runs. get() asks each provider for a
 * value and passes the four values to newInstance, which calls the executor's constructor. create
 * and newInstance are static entry points: create takes providers, and newInstance takes values
 * that are already resolved.
 */
package com.telranex.lib3.domain.deferred.executable;

import com.telranex.db.domain.sfaTask.SfaTaskResultRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSfaTaskDetailsExecutor_Factory implements Factory<DownloadSfaTaskDetailsExecutor> {
  private final Provider<DownloadSfaTaskDetailsUseCase> downloadSfaTaskDetailsUseCaseProvider;

  private final Provider<VisitRepo> visitRepoProvider;

  private final Provider<SfaTaskResultRepo> sfaTaskResultRepoProvider;

  private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

  public DownloadSfaTaskDetailsExecutor_Factory(
      Provider<DownloadSfaTaskDetailsUseCase> downloadSfaTaskDetailsUseCaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<SfaTaskResultRepo> sfaTaskResultRepoProvider,
      Provider<TelranexEnvironment> telranexEnvironmentProvider) {
    this.downloadSfaTaskDetailsUseCaseProvider = downloadSfaTaskDetailsUseCaseProvider;
    this.visitRepoProvider = visitRepoProvider;
    this.sfaTaskResultRepoProvider = sfaTaskResultRepoProvider;
    this.telranexEnvironmentProvider = telranexEnvironmentProvider;
  }

  @Override
  public DownloadSfaTaskDetailsExecutor get() {
    // Arguments are evaluated left to right, so the use case provider is asked first and the
    // environment provider last; their order must match the executor constructor's parameters.
    return newInstance(downloadSfaTaskDetailsUseCaseProvider.get(), visitRepoProvider.get(), sfaTaskResultRepoProvider.get(), telranexEnvironmentProvider.get());
  }

  public static DownloadSfaTaskDetailsExecutor_Factory create(
      Provider<DownloadSfaTaskDetailsUseCase> downloadSfaTaskDetailsUseCaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<SfaTaskResultRepo> sfaTaskResultRepoProvider,
      Provider<TelranexEnvironment> telranexEnvironmentProvider) {
    return new DownloadSfaTaskDetailsExecutor_Factory(downloadSfaTaskDetailsUseCaseProvider, visitRepoProvider, sfaTaskResultRepoProvider, telranexEnvironmentProvider);
  }

  /**
   * Usable without any providers, for example where the four dependencies are already in hand.
   */
  public static DownloadSfaTaskDetailsExecutor newInstance(
      DownloadSfaTaskDetailsUseCase downloadSfaTaskDetailsUseCase, VisitRepo visitRepo,
      SfaTaskResultRepo sfaTaskResultRepo, TelranexEnvironment telranexEnvironment) {
    return new DownloadSfaTaskDetailsExecutor(downloadSfaTaskDetailsUseCase, visitRepo, sfaTaskResultRepo, telranexEnvironment);
  }
}
