package com.telranex.common.adapter

/**
 * An adapter whose rows report what the user does with them as AdapterEvents.
 */
interface MultiTypeAdapter {
    fun subscribeForEvents(subscriber: (AdapterEvent) -> Unit)

    fun unsubscribeFromEvents()
}

fun multiTypeAdapter(): DefaultMultiTypeAdapter = DefaultMultiTypeAdapter()

fun expandableMultiTypeAdapter(): ExpandableAdapterProxy = ExpandableAdapterProxy(DefaultMultiTypeAdapter())
