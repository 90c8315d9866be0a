/*
 * Answers the dev info mode check by reading one boolean from Storage under a fixed key.
 */
package com.telranex.lib3.api.dev

import android.content.res.Resources

import com.telranex.common.storage.Storage
import com.telranex.lib3.networking.provider.BackendApiProvider

import dagger.Lazy
import javax.inject.Inject

class TelranexDevImpl @Inject constructor(
    private val storage: Storage,
    private val resources: Resources,
    private val apiClient: Lazy<BackendApiProvider>,
) : TelranexDev {

    /**
     * The flag is only read here; for a key never written, the answer is whatever
     * Storage.getBoolean returns by default.
     */
    override fun isInDevInfoMode(): Boolean = storage.getBoolean(KEY_DEV_INFO_MODE)

    private companion object {
        const val KEY_DEV_INFO_MODE = "DEV_INFO_MODE"
    }
}
