/*
 * Wraps a plain lambda as a lifecycle Observer, callable on a MainFragment.
 */
package com.welvalin.ui.screen.main

import androidx.lifecycle.Observer

fun <T> MainFragment.createObserver(function: (T) -> Unit): Observer<T> =
    Observer(function)
