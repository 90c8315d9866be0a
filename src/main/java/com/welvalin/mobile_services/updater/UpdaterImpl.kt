package com.welvalin.mobile_services.updater

import android.app.Activity
import android.util.Log

/**
 * Plain stand-in for the app store's in-app update service, which this build has no client for:
 * the store is never asked, so no update is found and no update flow is started.
 */
class UpdaterImpl : Updater {

    init {
        Log.d("MOBILE_SERVICES", "UpdaterImpl")
    }

    override suspend fun invoke(activity: Activity, force: Boolean): Boolean = false
}
