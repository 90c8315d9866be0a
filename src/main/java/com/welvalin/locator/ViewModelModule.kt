package com.welvalin.locator

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each entry passes Koin's scope and the caller's parameters to a factory object. Koin binds the
 * definition to the factory's return type, so keep only one entry per view model type:
 * viewModelModule includes this module and leaves these view models to it.
 */
internal val viewModelFactoryModule = module {
    viewModel { RootViewModelFactory(this, it) }
    viewModel { PasswordRecoveryViewModelFactory(this, it) }

    viewModel { ClientAddressViewModelFactory(this, it) }
    viewModel { ClientAddressResultViewModelFactory(this, it) }
    viewModel { ClientsViewModelFactory(this, it) }
    viewModel { ClientDeliveryAlertViewModelFactory(this, it) }
    viewModel { ClientDeliveryAlertResultViewModelFactory(this, it) }
    viewModel { ClientDetailViewModelFactory(this, it) }
    viewModel { ClientLinkViewModelFactory(this, it) }
    viewModel { ClientMapViewModelFactory(this, it) }
    viewModel { ClientNewStepOneViewModelFactory(this, it) }
    viewModel { ClientNewStepTwoViewModelFactory(this, it) }
    viewModel { ClientNewStepThreeViewModelFactory(this, it) }
    viewModel { ClientRegistrationSuccessViewModelFactory(this, it) }
    viewModel { ClientSearchByCodeViewModelFactory(this, it) }
    viewModel { ClientSelectViewModelFactory(this, it) }
    viewModel { ClientSearchViewModelFactory(this, it) }
}
