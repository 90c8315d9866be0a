package com.telranex.lib3.domain.cleanup

import com.telranex.common.storage.Storage
import com.telranex.contract.domain.cleanup.TelranexCleaner
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.usecase.schedule.ScheduleCleanupUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Remembers in the storage when the data was last cleaned, so that it is cleaned at most once a
 * day unless asked to clean now.
 */
class DefaultCleanupManager @Inject constructor(
    private val storage: Storage,
    private val scheduleCleanupUseCase: ScheduleCleanupUseCase,
    private val cleaner: TelranexCleaner,
) : TelranexCleanupManager {

    override fun scheduleCleanupIfNeed() {
        val lastCleanup = storage.getString(KEY_LAST_CLEANUP)?.toLongOrNull()
        if (lastCleanup == null || timeStamp() - lastCleanup > CLEANUP_INTERVAL) {
            scheduleCleanupUseCase.build(null).executeBlocking()
            storage.setString(KEY_LAST_CLEANUP, timeStamp().toString())
        }
    }

    override fun cleanNow() {
        cleaner.clean()
        storage.setString(KEY_LAST_CLEANUP, timeStamp().toString())
    }

    private companion object {
        const val KEY_LAST_CLEANUP = "TelranexLastCleanup"
        val CLEANUP_INTERVAL = TimeUnit.DAYS.toMillis(1)
    }
}
