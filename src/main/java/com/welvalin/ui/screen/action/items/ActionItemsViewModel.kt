/*
 * Passes list loading on to ActionsInteractor together with the current vendor slug, which is null
 * when no vendor value is set. It exposes the interactor's actions LiveData without changing it.
 */
package com.welvalin.ui.screen.action.items

import androidx.lifecycle.LiveData
import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.model.Action
import com.welvalin.ui.base.BaseViewModel

class ActionItemsViewModel(
    private val actionsInteractor: ActionsInteractor
): BaseViewModel() {

    val actions: LiveData<List<Action>> = actionsInteractor.actions

    fun initActionsList() {
        actionsInteractor.getFirstActions(confStateInteractor.vendor.value?.slug)
    }

    fun getNextActions(lastVisiblePosition: Int) {
        actionsInteractor.getNextActions(confStateInteractor.vendor.value?.slug, lastVisiblePosition)
    }

}
