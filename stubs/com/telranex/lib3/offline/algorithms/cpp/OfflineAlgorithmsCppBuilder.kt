// Stand-in (stubs/) for the native offline recogniser (Palomna, a JNI library with its neural
// networks): it can't run here, so every run answers Failure.
package com.telranex.lib3.offline.algorithms.cpp

import android.content.Context

import com.telranex.lib3.offline.algorithms.OfflineAlgorithmsContract
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineSettings

class OfflineAlgorithmsCppBuilder(
    private val settings: OfflineSettings,
) {

    /**
     * One run at a time, as the native library allows.
     */
    fun buildLocked(
        context: Context,
        params: OfflineAlgorithmsContract.Params,
    ): OfflineAlgorithmsContract.Result? = synchronized(LOCK) {
        OfflineAlgorithmsContract.Result.Failure(
            UnsupportedOperationException(
                "The native offline recogniser is not available here " +
                    "(${settings.classes.android.size} classes, ${settings.models.android.size} models)",
            ),
        )
    }

    private companion object {
        val LOCK = Any()
    }
}
