package com.telranex.lib3.domain.cleanup

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.cleanup.TelranexCleaner
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Deletes the local data of visits the user is done with: those older than the visit time to
 * live, and the oldest beyond the number of visits the settings allow on the device. A visit is
 * kept while it is open or any of its photos still waits to be sent or recognized.
 */
class VisitsCleaner @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
    private val environment: TelranexEnvironment,
    private val deleteLocalVisitUseCase: DeleteLocalVisitUseCase,
    @LogcatLoggerQualifier private val logger: TelranexLogger,
) : TelranexCleaner {

    override fun clean() {
        val visitSettings = environment.settings?.visit ?: return
        val expiredBefore = timeStamp() - TimeUnit.DAYS.toMillis(visitSettings.visitTtl.days.toLong())
        val candidates = database.transaction {
            visitRepo.getAllVisits()
                .filter { it.state == TelranexVisit.State.CLOSED && it.isCreatedOnServer }
                .filter { photoRepo.countPhotosWithState(it.uuid, TelranexPhoto.StateGroups.UNCOMPLETED) == 0 }
                .sortedByDescending { it.createdAt }
        }
        val limit = visitSettings.onDeviceVisitsLimit.takeIf { it != TelranexSettings.VisitSettings.DEFAULT_ON_DEVICE_VISIT_LIMIT }
        val toDelete = candidates.filterIndexed { index, visit ->
            visit.createdAt < expiredBefore || (limit != null && index >= limit)
        }
        val deleted = toDelete.count { visit ->
            deleteLocalVisitUseCase.build(DeleteLocalVisitUseCase.Param(visit.uuid))
                .executeBlocking() == DeleteLocalVisitUseCase.Result.Success
        }
        logger.log(TAG, "Deleted $deleted of ${toDelete.size} outdated visits", TelranexLogger.Level.DEBUG)
    }

    private companion object {
        const val TAG = "VisitsCleaner"
    }
}
