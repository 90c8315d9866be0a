/*
 * Drives start-up loading and session routing from the DDP client's connection state. A coroutine
 * started when the object is built collects each new non-null connection, runs getData, and then
 * publishes whether that connection failed. For a logged-in connection, getData subscribes to
 * client and cashback data, picks a client, loads data with or without it, and then lets
 * handleRoute choose a root route from the user role; any other state goes straight to
 * handleRoute. The loading and route flows are mutable state shared between that collector and
 * logout.
 */
package com.welvalin.domain.interactor.impl

import android.util.Log
import com.welvalin.ddpclient.DdpClient
import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.domain.interactor.BannersInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.interactor.ConnectionInteractor
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.UserRole
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.domain.repository.UserRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.use_case.GetDataByClientUseCase
import com.welvalin.domain.use_case.SetPushTokenUseCase
import com.welvalin.mobile_services.push.PushToken
import com.welvalin.ui.root.RootRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.CoroutineContext

class ConnectionInteractorImpl(
    private val ddpClient: DdpClient,
    private val pushToken: PushToken,
    private val settingsRepository: SettingsRepository,
    private val vendorsRepository: VendorsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val userRepository: UserRepository,
    private val categoriesInteractor: CategoriesInteractor,
    private val confStateInteractor: ConfStateInteractor,
    private val cashbackInteractor: CashbackInteractor,
    private val bannersInteractor: BannersInteractor,
    private val clientsInteractor: ClientsInteractor,
    private val getDataByClientUseCase: GetDataByClientUseCase,
    private val setPushTokenUseCase: SetPushTokenUseCase,
) : ConnectionInteractor, CoroutineScope {
    /**
     * Each read builds a fresh context on the IO dispatcher with a new SupervisorJob, so launches
     * made through this scope do not share one parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()

    override val connection = ddpClient.connection

    private val _isPingSend = ddpClient.isPingSend
    private val _isLoading = MutableStateFlow(true)
    /**
     * Loading shows while either flag is true: local loading false with a ping in flight gives
     * true, and both false gives false; distinctUntilChanged drops repeated values.
     */
    override val isLoading = combine(_isLoading, _isPingSend) { isLoading, isPingSend ->
        isLoading || isPingSend
    }.distinctUntilChanged()

    private val _connectionFailed = MutableStateFlow(false)
    override val connectionFailed: Flow<Boolean> = _connectionFailed

    private val _rootRoute = MutableStateFlow<RootRoute?>(null)
    override val rootRoute: Flow<RootRoute?> = _rootRoute

    /**
     * Uses the default start, so collection begins at construction; distinctUntilChanged skips a
     * connection equal to the previous one, so getData runs once per distinct state.
     */
    private val connectionJob = launch {
        connection
            .filterNotNull()
            .distinctUntilChanged()
            .collect { connection ->
                getData(connection)
                // Set only after getData returns, so the failed flag changes after the route and
                // loading updates for that same state.
                _connectionFailed.emit(connection is DdpConnection.Failed)
            }
    }

    override fun connect() {
        collectConnection()
    }

    override fun logout() {
        launch {
            // Clearing the route first lets handleRoute below replace a Main or Visit route, which
            // it otherwise never overwrites.
            _rootRoute.value = null
            pushToken.delete()
            ddpClient.logout()
            // A connection the server has already logged out stays Unlogged and emits no new state.
            handleRoute(DdpConnection.Unlogged(null), null)
        }
    }

    private fun collectConnection() {
        // connect does nothing while the collector is running, and start() only has an effect on a
        // job that has not started yet.
        if (connectionJob.isActive) {
            return
        }

        connectionJob.start()
    }

    private suspend fun getData(connection: DdpConnection?) {
        Log.e("ConnectionInteractor", "getData: $connection")

        if (connection == null) {
            return
        }

        if (connection !is DdpConnection.Logged) {
            handleRoute(connection, null)
            _isLoading.value = false
            return
        }

        clientsInteractor.subscribeClients()
        cashbackInteractor.getCashback()
        // Loading is raised here and lowered only after routing; a null clients result returns
        // before that point.
        _isLoading.value = true

        // firstOrNull takes the first emitted list and then stops collecting.
        val clients = clientsInteractor.getClientsOfCurrentUser().firstOrNull()
        if (clients == null) {
            return
        }
        val userRole = userRepository.getUserRole().firstOrNull()

        if (clients.isNotEmpty()) {
            // Prefers the client already held in conf state and otherwise takes the first one:
            // with ids [7, 9] and a stored 9 it picks 9; with a stored null or 5 it picks 7.
            val client =
                clients.find { it.id == confStateInteractor.client.value?.id } ?: clients.first()

            getDataByClient(client)
        } else {
            getDataWithoutClient()
        }
        handleRoute(connection, userRole)

        _isLoading.value = false
    }

    private fun handleRoute(
        connection: DdpConnection?,
        userRole: UserRole?,
    ) {
        // Main and Visit are sticky, so later connection states, including Unlogged, leave them in
        // place until logout resets the route to null.
        if (_rootRoute.value == RootRoute.Main || _rootRoute.value == RootRoute.Visit) {
            Log.d("ConnectionInteractor", "handleRoute: routed to main")
            return
        }
        // Logged with CLIENT gives Main, Logged with AGENT gives Visit, and Unlogged gives Login;
        // a Logged connection with a null or other role, or any other state, returns without
        // changing the route.
        val route = when {
            connection is DdpConnection.Logged && userRole == UserRole.CLIENT -> {
                RootRoute.Main
            }

            connection is DdpConnection.Logged && userRole == UserRole.AGENT -> {
                RootRoute.Visit
            }

            connection is DdpConnection.Unlogged -> RootRoute.Login

            else -> {
                Log.d("ConnectionInteractor", "handleRoute: $connection")

                return
            }
        }

        Log.d("ConnectionInteractor", "handleRoute: $route")
        _rootRoute.value = route
    }

    private suspend fun getDataByClient(client: Client) {
        Log.i("ConnectionInteractor", "getDataByClient")
        // Registers the push token before loading data for the chosen client.
        setPushTokenUseCase()
        getDataByClientUseCase(client)
    }

    private suspend fun getDataWithoutClient() {
        Log.i("ConnectionInteractor", "getDataWithoutClient")

        setPushTokenUseCase()
        bannersInteractor.getBanners()
        // Falls back to WELVALIN when conf state holds no catalog interface yet.
        val catalogInterface = confStateInteractor.catalogInterface.value ?: CatalogInterface.WELVALIN
        categoriesInteractor.subscribeCategories(
            null,
            null,
            catalogInterface
        )
        settingsRepository.subscribeSettings()
        vendorsRepository.subscribeVendors()
        favoritesRepository.subscribeFavorites()
    }
}
