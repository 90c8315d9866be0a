package com.telranex.common.router.launch.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telranex.common.router.launch.launcher.Destination
import com.telranex.common.router.launch.launcher.TelranexLauncher

/**
 * Makes the fragment with the input among its arguments, under the input's class name, and with
 * the request code its result is set under; show puts it on screen.
 */
abstract class TelranexFragmentLauncher<I, O>(
    private val requestCode: String?,
    protected val fragmentManager: FragmentManager,
    private val fragmentClass: Class<out Fragment>,
) : TelranexLauncher<I, O> {

    override fun launch(input: I?): Destination<O> {
        val destination = Destination<O>()
        val fragment = fragmentClass.newInstance().apply {
            arguments = Bundle().apply {
                (input as? Parcelable)?.let { putParcelable(it::class.java.name, it) }
                requestCode?.let { putString(TelranexLauncher.REQUEST_CODE, it) }
            }
        }
        requestCode?.let { code ->
            fragmentManager.setFragmentResultListener(code, fragment) { _, bundle ->
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                (bundle.getParcelable<Parcelable>(TelranexLauncher.RESULT_PAYLOAD) as? O)
                    ?.let(destination::deliverSuccess)
            }
        }
        show(fragment)
        return destination
    }

    protected abstract fun show(fragment: Fragment)
}
