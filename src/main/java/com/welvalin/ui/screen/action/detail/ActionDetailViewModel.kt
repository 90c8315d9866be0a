/*
 * Exposes one Action to the detail screen as LiveData, either taken straight from the args or
 * loaded by id through the interactor's flow; init makes this choice once.
 */
package com.welvalin.ui.screen.action.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.model.Action
import com.welvalin.ui.base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ActionDetailViewModel(
    private val actionsInteractor: ActionsInteractor,
    val args: ActionArgs
) : BaseViewModel() {

    private val _action = MutableLiveData<Action>()
    val action: LiveData<Action> = _action

    init {
        // A null id posts args.action as is, while an empty id posts nothing, so action stays
        // without a value.
        if (args.id == null) {
            _action.postValue(args.action)
        } else if(args.id.isNotEmpty()) {
            launch {
                showLoading(true)
                actionsInteractor.getAction(args.id)
                    .onStart { showLoading(true) }
                    .catch { showLoading(false); _error.postValue(it.message) }
                    .collect { item -> showLoading(false); item?.also { _action.postValue(it) } }
            }
        }
    }
}
