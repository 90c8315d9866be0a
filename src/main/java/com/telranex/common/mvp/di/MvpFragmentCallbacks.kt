package com.telranex.common.mvp.di

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telranex.common.mvp.Mvp
import com.telranex.common.rx.DisposableTrashCan

import dagger.android.AndroidInjector

/**
 * Injects fragments of the marker type when they are created, attaches a screen's presenter once
 * its view exists and detaches it with the view, and disposes what a fragment kept in its trash
 * can.
 */
open class MvpFragmentCallbacks(
    private val injector: AndroidInjector<Any>,
    private val marker: Class<*>,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        if (marker.isInstance(fragment)) {
            injector.inject(fragment)
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, fragment: Fragment, view: View, savedInstanceState: Bundle?) {
        (fragment as? Mvp.View<*>)?.attachPresenter()
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        (fragment as? Mvp.View<*>)?.presenter?.onDetach()
        (fragment as? DisposableTrashCan)?.clearTrashDisposables()
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        (fragment as? DisposableTrashCan)?.clearTrashDisposables()
    }
}
