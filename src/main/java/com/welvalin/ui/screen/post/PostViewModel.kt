/*
 * Backs a screen for writing a post. Setting author or message rechecks that both are non-blank
 * and publishes the result, and setting message also publishes its length. The author starts as
 * the current user's name. sendAction saves the trimmed author and message through the
 * repository's flow and shows progress meanwhile. It posts true to sendResult for each emission,
 * or false if the flow throws.
 */
package com.welvalin.ui.screen.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.User
import com.welvalin.domain.repository.DocumentsRepository
import com.welvalin.ui.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PostViewModel(
    private val documentsRepository: DocumentsRepository
) : BaseViewModel() {

    private val _valid = MutableLiveData(false)
    val valid: LiveData<Boolean> = _valid

    private val _messageLen = MutableLiveData(0)
    val messageLen: LiveData<Int> = _messageLen

    internal val _sendResult = MutableLiveData<Boolean>()
    val sendResult: LiveData<Boolean> = _sendResult

    var author: String = ""
        set(value) {
            field = value
            validate()
        }

    var message: String = ""
        set(value) {
            field = value
            validate()
            _messageLen.postValue(value.length)
        }

    init {
        val user: User? = confStateInteractor.user.value
        // This assignment goes through the setter, so validate runs here and valid stays false
        // until message is also filled in. A missing user or name leaves the author empty.
        author = user?.name.orEmpty()
    }

    fun sendAction(): Job = launch {
        documentsRepository.savePost(
            author.trim(),
            message.trim()
        )
            .onStart {
                showProgress(true)
            }
            .catch {
                showProgress(false)
                // A failure posts false, so observers get true on success and
                // false on error.
                _sendResult.postValue(false)
            }
            .collect {
                showProgress(false)
                _sendResult.postValue(true)
            }
    }

    private fun validate() {
        // Whitespace-only input counts as blank, which matches the trim applied in sendAction.
        _valid.postValue(
            author.isNotBlank()
                    && message.isNotBlank()
        )
    }
}
