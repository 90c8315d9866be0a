/*
 * Lets items compare themselves by identity and by content for list diffing.
 */
package com.welvalin.ui.base.simple_adapter

interface Diffable<T> {
    fun areItemsTheSame(otherItem: T): Boolean

    fun areContentsTheSame(otherItem: T): Boolean
}
