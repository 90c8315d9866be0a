/*
 * Connection state, a failure flag, the root route and a loading flag as Flows, with connect and
 * logout as the only commands.
 */
package com.welvalin.domain.interactor

import com.welvalin.ddpclient.model.DdpConnection
import com.welvalin.ui.root.RootRoute
import kotlinx.coroutines.flow.Flow

interface ConnectionInteractor {

    val connection: Flow<DdpConnection?>
    val connectionFailed: Flow<Boolean>
    val rootRoute: Flow<RootRoute?>
    val isLoading: Flow<Boolean>
    fun connect()
    fun logout()

}
