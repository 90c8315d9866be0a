/*
 * Keeps the state of a screen where a client code is typed and then searched through
 * ClientsRepository. Each assignment to code calls validate, so the button state follows the
 * input. addClient collects the repository's string results, showing loading at the start and
 * hiding it on each result or error. Each result becomes either a success flag or an error
 * message, both sent through SingleLiveEvent.
 */
package com.welvalin.ui.screen.client.search_by_code

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.repository.ClientsRepository
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ClientSearchByCodeViewModel(
    private val clientsRepository: ClientsRepository
) : BaseViewModel() {

    companion object {
        /** Поиск по фразе «уже привязан к аккаунту» в результате поиска клиента. */
        const val CLIENT_ALREADY_ADDED_MARKER = "уже привязан к аккаунту"
    }

    private val _isClientSearchSucceed = SingleLiveEvent<Boolean>()
    val isClientSearchSucceed: LiveData<Boolean> = _isClientSearchSucceed

    private val _clientSearchError = SingleLiveEvent<String>()
    val clientSearchError: LiveData<String> = _clientSearchError

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    var code: String = ""
        set(value) {
            field = value
            validate()
        }

    fun validate() {
        // Only an exact length enables the button: 12 or 14 characters post false, and 13 posts
        // true.
        _isButtonEnabled.postValue(code.length == 13)
    }

    fun addClient(): Job = launch {
        clientsRepository.searchClientByCode(code)
            .onStart { showLoading(true) }
            .catch { error ->
                showLoading(false)
                // Posts the exception's message, which may be null.
                _clientSearchError.postValue(error.message)
            }
            .collect { result ->
                showLoading(false)

                // Branch order matters. Any result other than the literal text "null" that lacks
                // the marker counts as success. Text with the marker becomes an error. The literal
                // "null" reaches else and posts false.
                when {
                    result != "null" && !result.contains(CLIENT_ALREADY_ADDED_MARKER) ->
                        _isClientSearchSucceed.postValue(true)

                    result.contains(CLIENT_ALREADY_ADDED_MARKER) -> {
                        val message: CharSequence = if (result != "null") {
                            // The result is parsed as HTML and turned back into a string, so tags
                            // are dropped and only the visible text is posted.
                            HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            CLIENT_ALREADY_ADDED_MARKER.replaceFirstChar { it.titlecase() }
                        }
                        _clientSearchError.postValue(message.toString())
                    }

                    else -> _isClientSearchSucceed.postValue(false)
                }
            }
    }


}
