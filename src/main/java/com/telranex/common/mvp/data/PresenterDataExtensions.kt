/*
 * Wraps a Bundle, most often a fragment's arguments, as the PresenterData a presenter is attached
 * with.
 */
package com.telranex.common.mvp.data

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.telranex.common.mvp.PresenterData

fun Bundle.toPresenterData(): PresenterData = BundlePresenterData(this)

/**
 * The fragment's arguments; null when it has none.
 */
fun Fragment.getArgumentsForPresenter(): PresenterData? = arguments?.toPresenterData()

/**
 * The JVM name keeps this getter's signature from clashing with getArgumentsForPresenter, which
 * would compile to the same name and receiver.
 */
val Fragment.argumentsForPresenter: PresenterData?
    @JvmName("argumentsForPresenterValue")
    get() = getArgumentsForPresenter()
