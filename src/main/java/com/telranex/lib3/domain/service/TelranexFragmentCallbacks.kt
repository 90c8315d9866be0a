/*
 * Subclasses MvpFragmentCallbacks and passes the injector and marker class straight through. Both
 * overrides only call the superclass, so fragment handling is exactly that of the parent.
 */
package com.telranex.lib3.domain.service

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telranex.common.mvp.di.MvpFragmentCallbacks

import dagger.android.AndroidInjector

class TelranexFragmentCallbacks(
    injector: AndroidInjector<Any>,
    marker: Class<*>,
) : MvpFragmentCallbacks(injector, marker) {

    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, fragment, savedInstanceState)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        super.onFragmentDestroyed(fm, fragment)
    }
}
