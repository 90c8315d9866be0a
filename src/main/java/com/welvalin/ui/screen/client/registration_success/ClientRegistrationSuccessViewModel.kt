package com.welvalin.ui.screen.client.registration_success

import com.welvalin.ui.base.BaseViewModel

/**
 * Stateless view model that fills BaseFragment's view model type parameter.
 */
class ClientRegistrationSuccessViewModel : BaseViewModel() {
}
