package com.telranex.lib3.domain.cleanup

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.cleanup.TelranexCleaner
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import javax.inject.Inject

/**
 * Gives the space of the rows removed by the other cleaners back to the device.
 */
class DataCleaner @Inject constructor(
    private val database: TelranexRepo.Database,
    @LogcatLoggerQualifier private val logger: TelranexLogger,
) : TelranexCleaner {

    override fun clean() {
        database.compact()
        logger.log(TAG, "Database compacted", TelranexLogger.Level.DEBUG)
    }

    private companion object {
        const val TAG = "DataCleaner"
    }
}
