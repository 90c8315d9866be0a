/*
 * Adds a string identifier to Diffable items so selection can be tracked by it.
 */
package com.welvalin.ui.base.selectable_adapter

import com.welvalin.ui.base.simple_adapter.Diffable

interface Identifiable<T: Any>: Diffable<T> {
    val identifier: String
}
