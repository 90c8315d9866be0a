/*
 * Holds the text entered for linking a client and enables the button whenever that text is
 * non-empty, re-checking on every assignment. linkClient sends the text with the current user's id
 * to the repository. It shows loading while the request runs and reports the outcome as one
 * success event or one error message.
 */
package com.welvalin.ui.screen.client.link

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClientLinkViewModel(private val clientsRepository: ClientsRepository) : BaseViewModel() {
    var data: String = ""
        set(value) {
            field = value
            validate()
        }

    private val _clientLinkingError = SingleLiveEvent<String?>()
    val clientLinkingError: LiveData<String?> = _clientLinkingError

    private val _clientLinkingSucceed = SingleLiveEvent<Unit>()
    val clientLinkingSucceed: LiveData<Unit> = _clientLinkingSucceed

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    private fun validate() {
        _isButtonEnabled.value = data.isNotEmpty()
    }

    fun linkClient() = launch {
        // Returns without any request or event when there is no user or the user has no id.
        val user = confStateInteractor.user.value ?: return@launch
        clientsRepository.linkClient(user.id ?: return@launch, data)
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
                _clientLinkingError.postValue(it.message)
            }
            .collect {
                showLoading(false)
                _clientLinkingSucceed.postValue(Unit)
            }
    }
}
