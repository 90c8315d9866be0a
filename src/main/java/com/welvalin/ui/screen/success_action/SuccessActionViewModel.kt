/*
 * Gives the success screen a logout call, delegating to the inherited connectionInteractor.
 */
package com.welvalin.ui.screen.success_action

import com.welvalin.ui.base.BaseViewModel

class SuccessActionViewModel : BaseViewModel() {

    fun logout() {
        connectionInteractor.logout()
    }
}
