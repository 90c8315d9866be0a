package com.telranex.common.general.delegate.lateInit

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property with no value until the first set; each set calls onSet with the new value after it
 * is stored. Reading it before then throws IllegalStateException.
 */
fun <T> later(onSet: (T) -> Unit = {}): ReadWriteProperty<Any?, T> = Later(onSet)

private class Later<T>(
    private val onSet: (T) -> Unit,
) : ReadWriteProperty<Any?, T> {

    private var isSet = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        check(isSet) { "Property ${property.name} is read before it is set" }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        isSet = true
        onSet(value)
    }
}
