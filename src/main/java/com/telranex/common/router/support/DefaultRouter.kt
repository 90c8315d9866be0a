package com.telranex.common.router.support

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.telranex.common.router.DefaultTelranexActivityRouter

/**
 * A router for the fragment's activity, made on first use, once the fragment is attached.
 */
fun Fragment.defaultRouter(): Lazy<DefaultTelranexActivityRouter> = lazy {
    DefaultTelranexActivityRouter(requireActivity() as AppCompatActivity)
}
