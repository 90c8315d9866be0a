package com.telranex.common.general.data.datasource

/**
 * Sends data of type T to the clients registered with it.
 */
interface DataSource<T> {

    fun interface Client<T> {
        fun onDataReceived(data: T)
    }

    fun registerDataSourceClient(client: Client<T>)

    fun unregisterDataSourceClient(client: Client<T>)

    fun notifyDataSourceClients(data: T)
}
