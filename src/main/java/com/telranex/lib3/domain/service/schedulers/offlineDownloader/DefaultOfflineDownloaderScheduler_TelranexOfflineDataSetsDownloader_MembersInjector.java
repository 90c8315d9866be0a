/*
 * Passes a DownloadAllOfflineDataUseCase from a provider into the nested downloader class of
 * DefaultOfflineDownloaderScheduler. injectMembers resolves the provider once per call and
 * delegates to the static setter, which can also be called alone with a value already in hand.
 */
package com.telranex.lib3.domain.service.schedulers.offlineDownloader;

import com.telranex.lib3.usecase.offline.download.DownloadAllOfflineDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets one field on an TelranexOfflineDataSetsDownloader that was created elsewhere. The field is
 * named downloadAllDataSetsUseCase although its type is DownloadAllOfflineDataUseCase, and the
 * name must match the field in that class.
 */
public final class DefaultOfflineDownloaderScheduler_TelranexOfflineDataSetsDownloader_MembersInjector implements MembersInjector<DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader> {
  /**
   * Not resolved at construction; a value is requested only inside injectMembers.
   */
  private final Provider<DownloadAllOfflineDataUseCase> downloadAllDataSetsUseCaseProvider;

  public DefaultOfflineDownloaderScheduler_TelranexOfflineDataSetsDownloader_MembersInjector(
      Provider<DownloadAllOfflineDataUseCase> downloadAllDataSetsUseCaseProvider) {
    this.downloadAllDataSetsUseCaseProvider = downloadAllDataSetsUseCaseProvider;
  }

  public static MembersInjector<DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader> create(
      Provider<DownloadAllOfflineDataUseCase> downloadAllDataSetsUseCaseProvider) {
    return new DefaultOfflineDownloaderScheduler_TelranexOfflineDataSetsDownloader_MembersInjector(downloadAllDataSetsUseCaseProvider);
  }

  @Override
  public void injectMembers(
      DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader instance) {
    // Each injected downloader gets whatever the provider returns for that call; whether that is a
    // shared or a new use case depends on how the provider is bound.
    injectDownloadAllDataSetsUseCase(instance, downloadAllDataSetsUseCaseProvider.get());
  }

  public static void injectDownloadAllDataSetsUseCase(
      DefaultOfflineDownloaderScheduler.TelranexOfflineDataSetsDownloader instance,
      DownloadAllOfflineDataUseCase downloadAllDataSetsUseCase) {
    // Direct assignment, so the nested class's field must not be private.
    instance.downloadAllDataSetsUseCase = downloadAllDataSetsUseCase;
  }
}
