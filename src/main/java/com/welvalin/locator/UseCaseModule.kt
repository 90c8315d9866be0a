/*
 * Registers the domain use cases with Koin so callers can obtain them by type. Each is a factory,
 * so every request builds a fresh instance whose constructor arguments are resolved with get()
 * from definitions in the loaded modules. Nothing here holds shared state. The order of
 * declarations does not matter because dependencies are looked up only when an instance is
 * requested.
 */
package com.welvalin.locator

import com.welvalin.domain.use_case.AddClientUseCase
import com.welvalin.domain.use_case.ClearCacheUseCase
import com.welvalin.domain.use_case.GetCatalogFiltersUseCase
import com.welvalin.domain.use_case.GetCatalogProductsUseCase
import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.domain.use_case.GetDetailedOrderUseCase
import com.welvalin.domain.use_case.GetVirtualCategoriesUseCase
import com.welvalin.domain.use_case.HandleApiVersionUseCase
import com.welvalin.domain.use_case.HandleAppLinkUseCase
import com.welvalin.domain.use_case.HandleOrderUseCase
import com.welvalin.domain.use_case.HandleProductItemUseCase
import com.welvalin.domain.use_case.LoginUseCase
import com.welvalin.domain.use_case.RemoveClientUseCase
import com.welvalin.domain.use_case.SaveUserSettingsUseCase
import com.welvalin.domain.use_case.SendCardToVendorUseCase
import com.welvalin.domain.use_case.SetPushTokenUseCase
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.domain.use_case.StartVisitUseCase
import com.welvalin.domain.use_case.UploadPhotoUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val useCaseModule = module {
    // get() matches each constructor parameter by its type, so a missing definition for any
    // parameter type makes resolution fail when that use case is requested, not when the module
    // loads.
    factory { HandleProductItemUseCase(get(), get()) }
    factory { SetPushTokenUseCase(get(), get(), get()) }
    factory { HandleAppLinkUseCase(get()) }
    factory { HandleOrderUseCase(get(), get()) }
    factory { GetDetailedOrderUseCase(get(), get(), get(), get(), get()) }
    factory { HandleApiVersionUseCase(get(), get(), get()) }
    factory { SaveUserSettingsUseCase(get(), get()) }
    factory { GetCatalogFiltersUseCase(get(), get()) }
    factory { GetVirtualCategoriesUseCase(get(), get()) }
    factory { SetVendorUseCase(get(), get(), get(), get(), get()) }
    factory { ClearCacheUseCase(get(), get(), get()) }
    factory { LoginUseCase(get(), get()) }
    factory { GetCatalogProductsUseCase(get(), get(), get()) }
    factory { RemoveClientUseCase(get(), get()) }
    factory { AddClientUseCase(get(), get(), get()) }
    // The last argument is requested with the DISCOUNTED_PRODUCTS qualifier, so it resolves to
    // that named definition rather than an unqualified one of the same type; the other thirteen
    // arguments are plain type lookups.
    factory {
        GetDataByClientUseCase(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(named("DISCOUNTED_PRODUCTS"))
        )
    }
    factory { SendCardToVendorUseCase(get(), get(), get(), get(), get()) }
    factory { StartVisitUseCase(get()) }
    factory { UploadPhotoUseCase(get(), get()) }
}
