/*
 * Supplies QueryVisitScoreUseCase objects from four providers: database, visit repository, raw
 * entity repository and a TelranexLogger. get resolves all four on each call and passes them
 * through newInstance to the use case constructor in declaration order.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase;

import com.telranex.common.logger.TelranexLogger;
import com.telranex.db.domain.raw.RawEntityRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryVisitScoreUseCase_Factory implements Factory<QueryVisitScoreUseCase> {
  private final Provider<TelranexRepo.Database> databaseProvider;

  private final Provider<VisitRepo> visitRepoProvider;

  private final Provider<RawEntityRepo> rawEntityRepoProvider;

  private final Provider<TelranexLogger> loggerProvider;

  public QueryVisitScoreUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
      Provider<TelranexLogger> loggerProvider) {
    this.databaseProvider = databaseProvider;
    this.visitRepoProvider = visitRepoProvider;
    this.rawEntityRepoProvider = rawEntityRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public QueryVisitScoreUseCase get() {
    // Every call builds a new use case. The logger and repositories are new or shared according to
    // their own bindings.
    return newInstance(databaseProvider.get(), visitRepoProvider.get(), rawEntityRepoProvider.get(), loggerProvider.get());
  }

  public static QueryVisitScoreUseCase_Factory create(Provider<TelranexRepo.Database> databaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<RawEntityRepo> rawEntityRepoProvider,
      Provider<TelranexLogger> loggerProvider) {
    return new QueryVisitScoreUseCase_Factory(databaseProvider, visitRepoProvider, rawEntityRepoProvider, loggerProvider);
  }

  /**
   * Lets a caller with ready objects, such as a test with stubs, build the use case without
   * providers.
   */
  public static QueryVisitScoreUseCase newInstance(TelranexRepo.Database db, VisitRepo visitRepo,
      RawEntityRepo rawEntityRepo, TelranexLogger logger) {
    return new QueryVisitScoreUseCase(db, visitRepo, rawEntityRepo, logger);
  }
}
