/*
 * Checks free storage, then opens a visit by loading its store, the visit itself and its latest
 * scene inside one database transaction, and builds the starting VisitState from them and the
 * launch argument. The space check runs before any database work. The visits cleaner runs only
 * after the transaction has returned. Any failed lookup or failed space check throws, so no state
 * is returned and the cleaner does not run.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import android.os.Environment
import android.os.StatFs
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.cleanup.TelranexCleaner
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.support.qualifier.VisitsCleanerQualifier
import com.telranex.lib3.domain.exception.NoSpaceAvailableException
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.VisitContract.VisitState
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import java.io.File
import javax.inject.Inject

internal class StartVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val storeRepo: StoreRepo,
    internal val visitRepo: VisitRepo,
    internal val sceneRepo: SceneRepo,
    private val telranexEnvironment: TelranexEnvironment,
    @VisitsCleanerQualifier private val visitsCleaner: TelranexCleaner,
) : TelranexUseCase<VisitContract.Argument, VisitState> {

    /**
     * Order matters here: a storage shortage fails fast before touching the database, and cleanup
     * happens outside the transaction, after the state is built.
     */
    override fun build(param: VisitContract.Argument): TelranexCall<VisitState> = telranexCall {
        ensureSpaceAvailable()
        val visitState = database.transaction {
            // A missing store throws inside the transaction, aborting it, with the first six stack
            // frames appended to the message.
            val store = storeRepo.findByUuid(param.storeUuid)
                ?: throw DataInconsistencyException(
                    "No store for uuid ${param.storeUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { element -> element.toString() }
                )
            val visit = visitRepo.findByIdentifier(
                param.visitUuid,
                TelranexId.Type.UUID
            ) ?: throw DataInconsistencyException(
                "No visit for uuid ${param.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { element -> element.toString() }
            )
            // A null or empty taskId selects the visit's last scene overall; otherwise only the
            // last scene tied to that task is used.
            val scene = if (param.taskId.isNullOrEmpty()) {
                sceneRepo.findLastScene(visit.uuid)
            } else {
                sceneRepo.findLastByVisitAndTask(
                    visitUuid = visit.uuid,
                    taskId = param.taskId
                )
            }
            // isFirstScene is true exactly when no matching scene was found; the camera always
            // starts in PHOTO mode.
            VisitState(
                startArgument = param,
                store = store,
                visit = visit,
                availableCameraModes = listAvailableCameraModes(),
                initialCameraMode = VisitContract.CameraMode.PHOTO,
                currentScene = scene,
                sceneTypeFilter = SceneTypeFilter(
                    sceneGroupId = param.sceneGroupId,
                    taskId = param.taskId,
                    sceneTypes = param.sceneTypes,
                ),
                isFirstScene = scene == null,
            )
        }
        // This is reached only when the transaction completed without throwing.
        visitsCleaner.clean()
        visitState
    }

    /**
     * A fixed list of three modes, independent of device or settings.
     */
    internal fun listAvailableCameraModes(): List<VisitContract.CameraMode> = listOf(
        VisitContract.CameraMode.CROP,
        VisitContract.CameraMode.PHOTO,
        VisitContract.CameraMode.PUZZLE_LIGHT,
    )

    private fun ensureSpaceAvailable() {
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        // Free bytes on the data partition that this app can use.
        val bytesAvailable = stat.availableBytes
        // Bytes to megabytes
        val mbAvailable = bytesAvailable / 1048576L
        // Missing settings are treated as inconsistent data, not as a zero requirement.
        val settings = telranexEnvironment.settings
            ?: throw DataInconsistencyException(
                "No settings stored! at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        val requiredMbAvailable = settings.visit.requiredFreeSpaceMb
        // The comparison is strict: with 500 MB free and 500 MB required, the visit may start.
        if (mbAvailable < requiredMbAvailable) {
            throw NoSpaceAvailableException(mbAvailable, requiredMbAvailable.toLong())
        }
    }
}
