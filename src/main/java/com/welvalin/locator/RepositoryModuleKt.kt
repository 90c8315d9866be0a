/*
 * Registers with Koin a binding from each domain-layer repository interface to its data-layer
 * implementation, so callers ask for the interface and receive the implementation. Each binding is
 * a singleton, and the constructor arguments are filled by Koin's get(), which looks up a
 * definition by the parameter type the constructor expects. Those dependencies must be declared in
 * modules loaded together with this one; otherwise creating the repository fails at runtime when
 * it is first resolved.
 */
package com.welvalin.locator

import com.welvalin.data.repository.ActionsRepositoryImpl
import com.welvalin.data.repository.AgentRepositoryImpl
import com.welvalin.data.repository.TelranexRepositoryImpl
import com.welvalin.data.repository.CartRepositoryImpl
import com.welvalin.data.repository.CashbackRepositoryImpl
import com.welvalin.data.repository.CategoriesRepositoryImpl
import com.welvalin.data.repository.ClientsRepositoryImpl
import com.welvalin.data.repository.CommonRepositoryImpl
import com.welvalin.data.repository.DocumentsRepositoryImpl
import com.welvalin.data.repository.FavoritesRepositoryImpl
import com.welvalin.data.repository.IssuesRepositoryImpl
import com.welvalin.data.repository.OrdersRepositoryImpl
import com.welvalin.data.repository.PaymentsRepositoryImpl
import com.welvalin.data.repository.ProductsRepositoryImpl
import com.welvalin.data.repository.SettingsRepositoryImpl
import com.welvalin.data.repository.SettlementsRepositoryImpl
import com.welvalin.data.repository.TemplatesRepositoryImpl
import com.welvalin.data.repository.UserRepositoryImpl
import com.welvalin.data.repository.VendorsRepositoryImpl
import com.welvalin.domain.repository.ActionsRepository
import com.welvalin.domain.repository.AgentRepository
import com.welvalin.domain.repository.TelranexRepository
import com.welvalin.domain.repository.CartRepository
import com.welvalin.domain.repository.CashbackRepository
import com.welvalin.domain.repository.CategoriesRepository
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.repository.DocumentsRepository
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.IssuesRepository
import com.welvalin.domain.repository.OrdersRepository
import com.welvalin.domain.repository.PaymentsRepository
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.domain.repository.SettlementsRepository
import com.welvalin.domain.repository.TemplatesRepository
import com.welvalin.domain.repository.UserRepository
import com.welvalin.domain.repository.VendorsRepository
import org.koin.dsl.module

/**
 * Definitions here are created lazily on first request and resolved by type, so the order of lines
 * in this block does not need to follow the dependency order between repositories.
 */
val repositoryModule = module {

    // The type argument on single is the key the instance is registered under; without it the
    // binding would be found only by the Impl class, and lookups by the interface would fail.
    single<ActionsRepository> { ActionsRepositoryImpl(get()) }
    single<AgentRepository> { AgentRepositoryImpl(get()) }
    // Each get() resolves on its own by the type of the matching constructor parameter, so the
    // three arguments can be different types, each supplied from its own definition.
    single<CommonRepository> { CommonRepositoryImpl(get(), get(), get()) }
    single<ProductsRepository> { ProductsRepositoryImpl(get()) }
    single<OrdersRepository> { OrdersRepositoryImpl(get()) }
    single<FavoritesRepository> { FavoritesRepositoryImpl(get(), get()) }
    single<TemplatesRepository> { TemplatesRepositoryImpl(get()) }
    single<DocumentsRepository> { DocumentsRepositoryImpl(get(), get()) }
    single<SettlementsRepository> { SettlementsRepositoryImpl(get(), get()) }
    single<PaymentsRepository> { PaymentsRepositoryImpl(get()) }
    single<CashbackRepository> { CashbackRepositoryImpl(get()) }
    single<ClientsRepository> { ClientsRepositoryImpl(get(), get()) }
    single<UserRepository> { UserRepositoryImpl(get(), get()) }
    single<CategoriesRepository> { CategoriesRepositoryImpl(get(), get()) }
    single<VendorsRepository> { VendorsRepositoryImpl(get(), get()) }
    single<SettingsRepository> { SettingsRepositoryImpl(get(), get()) }
    single<CartRepository> { CartRepositoryImpl(get(), get()) }
    single<IssuesRepository> { IssuesRepositoryImpl(get(), get()) }
    // This implementation takes no injected dependencies, so creating it looks nothing else up in
    // the container.
    single<TelranexRepository> { TelranexRepositoryImpl() }
}
