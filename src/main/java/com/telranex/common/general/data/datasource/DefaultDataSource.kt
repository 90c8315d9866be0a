package com.telranex.common.general.data.datasource

/**
 * Clients get the data in the order they registered; a client registered twice gets it once.
 */
class DefaultDataSource<T> : DataSource<T> {

    private val clients = LinkedHashSet<DataSource.Client<T>>()

    override fun registerDataSourceClient(client: DataSource.Client<T>) {
        clients.add(client)
    }

    override fun unregisterDataSourceClient(client: DataSource.Client<T>) {
        clients.remove(client)
    }

    override fun notifyDataSourceClients(data: T) {
        // A copy, so a client may unregister itself while being notified.
        clients.toList().forEach { it.onDataReceived(data) }
    }
}
