/*
 * Registers the domain layer's interactors and product item sources with Koin, binding each
 * interface to its implementation and filling constructor parameters by type through get(). Most
 * bindings are single, so every consumer shares one lazily created instance; the cashback events
 * and certificates interactors, the non-discounted catalog source, and the action, task, detail,
 * buy-with and cart sources are factories, giving a fresh object per injection. Repositories,
 * prefs, app context and analytics manager are not defined here, so a module providing them must
 * be loaded too, or the first lookup fails.
 */
package com.welvalin.locator

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.AgentPhotoItemsInteractor
import com.welvalin.domain.interactor.AgentTasksInteractor
import com.welvalin.domain.interactor.BannersInteractor
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackEventsInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.interactor.CertificatesInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.interactor.ConnectionInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.interactor.RateInteractor
import com.welvalin.domain.interactor.impl.ActionsInteractorImpl
import com.welvalin.domain.interactor.impl.AgentPhotoItemsInteractorImpl
import com.welvalin.domain.interactor.impl.AgentTasksInteractorImpl
import com.welvalin.domain.interactor.impl.BannersInteractorImpl
import com.welvalin.domain.interactor.impl.CartInteractorImpl
import com.welvalin.domain.interactor.impl.CashbackEventsInteractorImpl
import com.welvalin.domain.interactor.impl.CashbackInteractorImpl
import com.welvalin.domain.interactor.impl.CategoriesInteractorImpl
import com.welvalin.domain.interactor.impl.CertificatesInteractorImpl
import com.welvalin.domain.interactor.impl.ClientsInteractorImpl
import com.welvalin.domain.interactor.impl.ConfStateInteractorImpl
import com.welvalin.domain.interactor.impl.ConnectionInteractorImpl
import com.welvalin.domain.interactor.impl.IssuesInteractorImpl
import com.welvalin.domain.interactor.impl.RateInteractorImpl
import com.welvalin.domain.source.ActionProductItemsSource
import com.welvalin.domain.source.BuyWithProductItemsSource
import com.welvalin.domain.source.CartProductItemsSource
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.domain.source.DetailProductItemSource
import com.welvalin.domain.source.SearchedProductItemsSource
import com.welvalin.domain.source.TaskProductItemsSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * String qualifiers telling apart the two CatalogProductItemsSource definitions; since neither is
 * unqualified, an injection of that type must pass named() with one of these.
 */
const val DISCOUNTED_PRODUCTS_SOURCE = "DISCOUNTED_PRODUCTS"
const val CATALOG_PRODUCTS_SOURCE = "CATALOG_PRODUCTS"

val interactorModule = module {

    // Thirteen positional get() calls, each resolved from the inferred parameter type, so changing
    // the constructor's parameter types needs matching bindings elsewhere rather than edits here.
    single<ConnectionInteractor> {
        ConnectionInteractorImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // A single binding, and it is injected into the actions, cart and issues interactors and most
    // product sources, so all of them receive the same instance.
    single<ConfStateInteractor> {
        ConfStateInteractorImpl(
            prefs = get(),
            userRepository = get()
        )
    }

    single<ActionsInteractor> {
        ActionsInteractorImpl(
            actionsRepository = get(),
            confStateInteractor = get()
        )
    }

    // Shared instance, while the two factories below build a new object on every injection even
    // though they take the same repository.
    single<CashbackInteractor> {
        CashbackInteractorImpl(
            cashbackRepository = get()
        )
    }

    factory<CashbackEventsInteractor> {
        CashbackEventsInteractorImpl(
            cashbackRepository = get()
        )
    }

    factory<CertificatesInteractor> {
        CertificatesInteractorImpl(
            cashbackRepository = get()
        )
    }
    single<CategoriesInteractor> {
        CategoriesInteractorImpl(
            categoriesRepository = get()
        )
    }

    single<BannersInteractor> {
        BannersInteractorImpl(
            commonRepository = get()
        )
    }

    // This singleton is passed to every product item source below, so they all work against one
    // cart interactor object.
    single<CartInteractor> {
        CartInteractorImpl(
            appContext = get(),
            cartRepository = get(),
            vendorsRepository = get(),
            productsRepository = get(),
            confStateInteractor = get(),
            analyticsManager = get(),
        )
    }

    single<ClientsInteractor> {
        ClientsInteractorImpl(
            clientsRepository = get()
        )
    }

    // Depends on the shared ConfStateInteractor, which must therefore be resolvable when this is
    // first requested.
    single<IssuesInteractor> {
        IssuesInteractorImpl(
            issuesRepository = get(),
            telranexRepository = get(),
            confStateInteractor = get()
        )
    }

    single<RateInteractor> {
        RateInteractorImpl(
            prefs = get()
        )
    }

    single<AgentTasksInteractor> {
        AgentTasksInteractorImpl(
            agentRepository = get()
        )
    }

    single<AgentPhotoItemsInteractor> {
        AgentPhotoItemsInteractorImpl(
            agentRepository = get(),
            appContext = get()
        )
    }

    // Registered as single with five positional dependencies, so one search source is shared by
    // all its consumers.
    single<SearchedProductItemsSource> {
        SearchedProductItemsSource(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Requests using named(DISCOUNTED_PRODUCTS_SOURCE) always get one shared instance.
    single<CatalogProductItemsSource>(named(DISCOUNTED_PRODUCTS_SOURCE)) {
        CatalogProductItemsSource(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    // Same constructor, but as a factory each request with named(CATALOG_PRODUCTS_SOURCE) receives
    // a new instance.
    factory<CatalogProductItemsSource>(named(CATALOG_PRODUCTS_SOURCE)) {
        CatalogProductItemsSource(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Of the product sources defined by name, only this one also receives the analytics manager.
    factory<ActionProductItemsSource> {
        ActionProductItemsSource(
            favoritesRepository = get(),
            clientsInteractor = get(),
            productsRepository = get(),
            cartInteractor = get(),
            confStateInteractor = get(),
            cashbackInteractor = get(),
            analyticsManager = get(),
        )
    }

    // New instance per injection, built from the shared clients, cart, cashback and conf-state
    // singletons plus repositories.
    factory<TaskProductItemsSource> {
        TaskProductItemsSource(
            favoritesRepository = get(),
            clientsInteractor = get(),
            productsRepository = get(),
            cartInteractor = get(),
            confStateInteractor = get(),
            cashbackInteractor = get()
        )
    }

    factory<DetailProductItemSource> {
        DetailProductItemSource(
            favoritesRepository = get(),
            clientsInteractor = get(),
            productsRepository = get(),
            cartInteractor = get(),
            cashbackInteractor = get(),
            confStateInteractor = get()
        )
    }

    factory<BuyWithProductItemsSource> {
        BuyWithProductItemsSource(
            favoritesRepository = get(),
            clientsInteractor = get(),
            productsRepository = get(),
            cartInteractor = get(),
            cashbackInteractor = get(),
            confStateInteractor = get()
        )
    }

    // Needs neither repositories nor conf state, only the three shared interactors.
    factory<CartProductItemsSource> {
        CartProductItemsSource(
            clientsInteractor = get(),
            cartInteractor = get(),
            cashbackInteractor = get(),
        )
    }
}
