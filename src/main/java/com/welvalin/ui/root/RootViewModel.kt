/*
 * Drives the root screen: on creation it starts collecting connection-failure and route flows,
 * then requests a connection. Each route received is re-emitted as a one-shot event, and the first
 * one also triggers a single API version check whose result is emitted once.
 */
package com.welvalin.ui.root

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.model.ApiVersionUpdateState
import com.welvalin.domain.model.Cart
import com.welvalin.domain.model.Client
import com.welvalin.domain.use_case.HandleApiVersionUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.utils.telranex.TelranexReport
import kotlinx.coroutines.launch

class RootViewModel(
    cartInteractor: CartInteractor,
    private val issuesInteractor: IssuesInteractor,
    private val handleApiVersionUseCase: HandleApiVersionUseCase,
) : BaseViewModel() {

    /**
     * Becomes true only after the use case returns, so if the check throws, the next route retries
     * it.
     */
    private var isApiVersionHandled = false

    val selectedClient: LiveData<Client?> = confStateInteractor.client.asLiveData
    val cart: LiveData<List<Cart>> = cartInteractor.cart

    private val _apiVersionUpdateStates = SingleLiveEvent<ApiVersionUpdateState>()
    val apiVersionUpdateStates: LiveData<ApiVersionUpdateState> = _apiVersionUpdateStates

    private val _connectionFailed = SingleLiveEvent<Boolean>()
    val connectionFailed: LiveData<Boolean> = _connectionFailed

    private val _rootRoute = SingleLiveEvent<RootRoute>()
    val rootRoute: LiveData<RootRoute> = _rootRoute

    /**
     * A null count is treated as zero: 3 gives true, while 0 or null gives false.
     */
    val haveNewIssues: LiveData<Boolean> =
        issuesInteractor.newIssuesCount
            .map { (it ?: 0) > 0 }

    /**
     * True only while the current connection value is Logged; any other state or no value gives
     * false.
     */
    val canHandleLink: Boolean
        get() = connectionInteractor.connection.asLiveData().value is DdpConnection.Logged

    private val collectConnectionFailedJob = launch {
        connectionInteractor.connectionFailed.collect {
            Log.d("TAG_APP", "RootViewModel connectionFailed.collect: $it")
            _connectionFailed.postValue(it)
        }
    }

    private val collectRouteJob = launch {
        connectionInteractor.rootRoute.collect {
            Log.d("TAG_APP", "RootViewModel rootRoute.collect: $it")
            handleRootRoute(it)
        }
    }

    init {
        collectConnectionFailed()
        collectRoute()
        connect()
    }

    fun connect() = connectionInteractor.connect()

    private fun collectConnectionFailed() {
        // Starts the job only if it is not already running, so repeated calls never start a second
        // collection.
        if (collectConnectionFailedJob.isActive) return
        collectConnectionFailedJob.start()
    }

    private fun collectRoute() {
        if (collectRouteJob.isActive) return
        collectRouteJob.start()
    }

    /**
     * Null routes are dropped. If Login and then Main arrive, both are posted, but the version
     * check runs once, after Login.
     */
    private fun handleRootRoute(rootRoute: RootRoute?) = launch {
        rootRoute ?: return@launch

        _rootRoute.postValue(rootRoute)

        if (isApiVersionHandled) return@launch

        val apiVersionUpdateState = handleApiVersionUseCase()
        _apiVersionUpdateStates.postValue(apiVersionUpdateState)

        isApiVersionHandled = true
    }

    fun setPushLink(link: String) {
        sharedViewModel.pushLink.postValue(link)
    }

    fun setWebLink(link: String) {
        sharedViewModel.webLink.postValue(link)
    }

    /**
     * Does nothing if the report, the current user or that user's id is null.
     */
    fun validateIssue(telranexReport: TelranexReport?) = launch {
        telranexReport ?: return@launch
        val user = confStateInteractor.user.value ?: return@launch
        val employeeId = user.id ?: return@launch

        issuesInteractor.validateIssue(telranexReport, employeeId)
    }
}
