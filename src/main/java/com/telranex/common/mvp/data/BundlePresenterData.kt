/*
 * Serves a Bundle's values as presenter arguments, read by key.
 */
package com.telranex.common.mvp.data

import android.os.Bundle

import com.telranex.common.mvp.PresenterData

class BundlePresenterData(
    val bundle: Bundle,
) : PresenterData {

    /**
     * Returns null when the bundle has no value under the key.
     */
    @Suppress("DEPRECATION")
    override fun get(key: String): Any? = bundle.get(key)

    /**
     * Only the keys are printed, not the values.
     */
    override fun toString(): String = "BundlePresenterData(${bundle.keySet()})"
}
