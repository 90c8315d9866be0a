/*
 * Wires a set of fragment lifecycle callbacks into activities through an application-level
 * activity listener. The listener stays registered for the life of the application. It adds the
 * callbacks only when an activity is created, so activities created before the handler is built do
 * not get them.
 */
package com.telranex.common.mvp.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Hands the fragment callbacks to every FragmentActivity of the application from its creation on,
 * for its fragments and their child fragments.
 */
class ComponentHandler(
    application: Application,
    private val fragmentCallbacks: FragmentManager.FragmentLifecycleCallbacks,
) {
    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The safe cast skips activities without a support fragment manager. Passing true
            // makes the callbacks fire for fragments in nested child fragment managers too.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }

            // No other activity event needs handling.
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
