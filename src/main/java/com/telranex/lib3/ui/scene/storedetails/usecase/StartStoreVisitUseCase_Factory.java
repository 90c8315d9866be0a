/*
 * Supplies StartStoreVisitUseCase objects from eleven providers. They cover the database, the
 * visit, store, task template and visit task repositories, an id generator, resources, an Android
 * Context, a task query use case and two TelranexEnvironment providers. The constructor and create
 * only store providers; get resolves all eleven and passes them to newInstance, which forwards
 * them unchanged to the use case constructor. The two environment providers travel in separate
 * slots all the way through, so every method here must keep them in the same positions, fifth and
 * last.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase;

import android.content.Context;

import com.telranex.db.domain.store.StoreRepo;
import com.telranex.db.domain.task.TaskTemplateRepo;
import com.telranex.db.domain.task.VisitTaskRepo;
import com.telranex.db.domain.visit.VisitRepo;
import com.telranex.db.repo.TelranexRepo;
import com.telranex.lib3.api.client.TelranexEnvironment;
import com.telranex.lib3.id.TelranexIdGenerator;
import com.telranex.lib3.ui.scene.storedetails.presenter.StoreDetailsResourceProvider;
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get returns a new use case. The scope of the id generator and repositories is set by their
 * bindings, so two use cases built here may or may not share them.
 */
public final class StartStoreVisitUseCase_Factory implements Factory<StartStoreVisitUseCase> {
  private final Provider<TelranexRepo.Database> databaseProvider;

  private final Provider<VisitRepo> visitRepoProvider;

  private final Provider<StoreRepo> storeRepoProvider;

  private final Provider<TelranexIdGenerator> telranexIdGeneratorProvider;

  private final Provider<TelranexEnvironment> telranexEnvironmentProvider;

  private final Provider<StoreDetailsResourceProvider> resourceProvider;

  private final Provider<TaskTemplateRepo> taskTemplateRepoProvider;

  private final Provider<VisitTaskRepo> visitTaskRepoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Holds a provider of another use case, so resolving it may build that use case and its own
   * dependencies on each get.
   */
  private final Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider;

  /**
   * This is a second TelranexEnvironment provider, kept apart from telranexEnvironmentProvider. It feeds
   * the last constructor slot, while the other feeds the fifth.
   */
  private final Provider<TelranexEnvironment> environmentProvider;

  /**
   * Only stores the eleven providers and calls none of them. A failing binding therefore shows up
   * at the first get rather than when the factory is made.
   */
  public StartStoreVisitUseCase_Factory(Provider<TelranexRepo.Database> databaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<TelranexIdGenerator> telranexIdGeneratorProvider,
      Provider<TelranexEnvironment> telranexEnvironmentProvider,
      Provider<StoreDetailsResourceProvider> resourceProvider,
      Provider<TaskTemplateRepo> taskTemplateRepoProvider,
      Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<Context> contextProvider,
      Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider,
      Provider<TelranexEnvironment> environmentProvider) {
    this.databaseProvider = databaseProvider;
    this.visitRepoProvider = visitRepoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.telranexIdGeneratorProvider = telranexIdGeneratorProvider;
    this.telranexEnvironmentProvider = telranexEnvironmentProvider;
    this.resourceProvider = resourceProvider;
    this.taskTemplateRepoProvider = taskTemplateRepoProvider;
    this.visitTaskRepoProvider = visitTaskRepoProvider;
    this.contextProvider = contextProvider;
    this.queryTasksByStoreUseCaseProvider = queryTasksByStoreUseCaseProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StartStoreVisitUseCase get() {
    // Both TelranexEnvironment providers are called once each. Whether the use case gets one shared
    // object or two depends on the bindings behind them.
    return newInstance(databaseProvider.get(), visitRepoProvider.get(), storeRepoProvider.get(), telranexIdGeneratorProvider.get(), telranexEnvironmentProvider.get(), resourceProvider.get(), taskTemplateRepoProvider.get(), visitTaskRepoProvider.get(), contextProvider.get(), queryTasksByStoreUseCaseProvider.get(), environmentProvider.get());
  }

  /**
   * Passes its eleven arguments straight to the constructor in the same order. The fifth and
   * eleventh arguments end up in telranexEnvironmentProvider and environmentProvider respectively.
   */
  public static StartStoreVisitUseCase_Factory create(Provider<TelranexRepo.Database> databaseProvider,
      Provider<VisitRepo> visitRepoProvider, Provider<StoreRepo> storeRepoProvider,
      Provider<TelranexIdGenerator> telranexIdGeneratorProvider,
      Provider<TelranexEnvironment> telranexEnvironmentProvider,
      Provider<StoreDetailsResourceProvider> resourceProvider,
      Provider<TaskTemplateRepo> taskTemplateRepoProvider,
      Provider<VisitTaskRepo> visitTaskRepoProvider, Provider<Context> contextProvider,
      Provider<QueryTasksByStoreUseCase> queryTasksByStoreUseCaseProvider,
      Provider<TelranexEnvironment> environmentProvider) {
    return new StartStoreVisitUseCase_Factory(databaseProvider, visitRepoProvider, storeRepoProvider, telranexIdGeneratorProvider, telranexEnvironmentProvider, resourceProvider, taskTemplateRepoProvider, visitTaskRepoProvider, contextProvider, queryTasksByStoreUseCaseProvider, environmentProvider);
  }

  /**
   * Order matters beyond type checking here. telranexEnvironment and environment share a type, so
   * swapping them still compiles and passes each value to the other parameter.
   */
  public static StartStoreVisitUseCase newInstance(TelranexRepo.Database db, VisitRepo visitRepo,
      StoreRepo storeRepo, TelranexIdGenerator telranexIdGenerator, TelranexEnvironment telranexEnvironment,
      StoreDetailsResourceProvider resourceProvider, TaskTemplateRepo taskTemplateRepo,
      VisitTaskRepo visitTaskRepo, Context context,
      QueryTasksByStoreUseCase queryTasksByStoreUseCase, TelranexEnvironment environment) {
    // The eleven arguments are forwarded unchanged. When a dependency is added, the field,
    // constructor, create, get and this call all need the new value in the same position.
    return new StartStoreVisitUseCase(db, visitRepo, storeRepo, telranexIdGenerator, telranexEnvironment, resourceProvider, taskTemplateRepo, visitTaskRepo, context, queryTasksByStoreUseCase, environment);
  }
}
