/*
 * Sends an email for the address given at construction through the clients repository, and shows
 * loading while that flow runs. Each emitted result clears the shared address selection and posts
 * succeedSend. A failure only hides loading and posts nothing.
 */
package com.welvalin.ui.screen.client.delivery_alert

import androidx.lifecycle.LiveData
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClientDeliveryAlertViewModel(
    private val clientsRepository: ClientsRepository,
    private val address: String
) : BaseViewModel() {

    /**
     * Empty when there is no current user or the user has no email.
     */
    val email: String = confStateInteractor.user.value?.email.orEmpty()

    private val _succeedSend = SingleLiveEvent<Unit>()
    val succeedSend: LiveData<Unit> = _succeedSend

    fun send(email: String): Job = launch {
        clientsRepository
            .saveNoDeliveryClientAddress(address, email)
            .onStart { showLoading(true) }
            .catch { showLoading(false) }
            .collect {
                // Runs for every emitted value, so a flow that emits twice posts two events.
                showLoading(false)
                sharedViewModel.addressSelection.clear()
                _succeedSend.postValue(Unit)
            }
    }
}
