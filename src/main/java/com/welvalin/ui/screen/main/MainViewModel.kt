/*
 * MainViewModel feeds the main screen with LiveData from several interactors and from the shared
 * view model, and stores one-off UI flags through CommonRepository. Education state merges two
 * sources, and the most recent emission from either one wins. Coroutine actions read only the
 * first value of a repository flow, then post the result as LiveData.
 */
package com.welvalin.ui.screen.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.BannersInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.interactor.RateInteractor
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.StaticPage
import com.welvalin.domain.model.StaticPageSlug
import com.welvalin.domain.repository.CommonRepository
import com.welvalin.domain.repository.UserRepository
import com.welvalin.ui.base.CartActionsViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.sliceSafely
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MainViewModel(
    internal val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val rateInteractor: RateInteractor,
    actionsInteractor: ActionsInteractor,
    bannersInteractor: BannersInteractor,
    private val clientsInteractor: ClientsInteractor,
    issuesInteractor: IssuesInteractor,
    cashbackInteractor: CashbackInteractor,
) : CartActionsViewModel() {
    val pushLink = sharedViewModel.pushLink
    val webLink = sharedViewModel.webLink

    val client = confStateInteractor.client.asLiveData
    val banners = bannersInteractor.banners

    private val _education = MutableLiveData<Pair<Boolean, List<Client>>>()
    /**
     * Whichever source emitted last decides the value, so a clients update re-reads the stored
     * show flag and can overwrite an earlier skip.
     */
    val education = MediatorLiveData<Pair<Boolean, List<Client>>>().apply {
        addSource(_education) {
            value = it
        }
        addSource(clientsInteractor.clients.asLiveData) {
            // A null clients value becomes an empty list, so observers never see a null list from
            // this branch.
            value = commonRepository.getShowEdu() to (it ?: listOf())
        }
    }

    /**
     * The range 0..5 covers indices 0 through 5, so at most six actions are requested.
     */
    val actions = actionsInteractor.actions.map { it.sliceSafely(0..5) }
    val availableCashback = cashbackInteractor.availableCashback

    val isClientFranchisee = clientsInteractor.isFranchisee
    val newIssuesCount = issuesInteractor.newIssuesCount
    val hasIssues = issuesInteractor.issues.asLiveData.map { !it.isNullOrEmpty() }

    private val _showStaticPage = SingleLiveEvent<StaticPage>()
    val showStaticPage: LiveData<StaticPage> = _showStaticPage

    /**
     * This is read once when the model is built, so setTriedEnable does not change it for this
     * instance.
     */
    val tryEnableNotifications: Boolean = commonRepository.getTryEnableNotifications()

    /**
     * This is evaluated again on every access, unlike tryEnableNotifications.
     */
    val isNeedRate: Boolean get() = rateInteractor.isNeedRate()

    val clients: List<Client>
        get() = clientsInteractor.clients.value.orEmpty()

    fun setTriedEnable() {
        commonRepository.setTryEnableNotifications(true)
    }

    /**
     * Only the first emission of the settings flow is awaited. The email choice keeps its current
     * value and falls back to false when the user or the notifications are null.
     */
    fun enableNotifications() = launch {
        userRepository.setNotificationSettings(
            isPushEnabled = true,
            isEmailEnabled = confStateInteractor.user.value?.notifications?.email.orFalse()
        ).firstOrNull()
    }

    fun skipEducationAction() {
        commonRepository.setShowEdu(false)
        // The client list is kept and only the flag is cleared. If education has no value yet,
        // null is posted.
        _education.postValue(education.value?.copy(first = false))
    }

    fun showStaticPage(slug: StaticPageSlug) = launch {
        // If the flow completes without a page, nothing is emitted.
        val page = commonRepository.getStaticPage(slug).firstOrNull() ?: return@launch
        _showStaticPage.postValue(page)
    }

    fun setAddressSelection() {
        sharedViewModel.addressSelection.init(
            confStateInteractor.client.value
        )
    }

    /**
     * This is a read-then-set: it returns the stored flag and then marks it as shown. Every call
     * after the first therefore returns true.
     */
    fun isVpnDialogShowed(): Boolean {
        val value = commonRepository.getVpnDialogWasShowed()

        commonRepository.setVpnDialogWasShowed(true)

        return value
    }

    fun clearPushLink() {
        // This posts to the shared holder, so every observer of pushLink receives the empty
        // string, and only after the main thread handles the post.
        sharedViewModel.pushLink.postValue("")
    }

    fun clearWebLink() {
        sharedViewModel.webLink.postValue("")
    }
}
