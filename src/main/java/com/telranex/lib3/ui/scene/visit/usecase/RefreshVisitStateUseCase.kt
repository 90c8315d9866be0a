/*
 * Reloads a visit screen's state from the database so its store, visit and selected scene match
 * the stored rows. The lookups share one database.transaction inside telranexCall. A missing store
 * or visit aborts with DataInconsistencyException rather than returning stale state.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.visit.VisitContract.VisitState
import javax.inject.Inject

class RefreshVisitStateUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val visitRepo: VisitRepo,
    private val sceneRepo: SceneRepo,
) : TelranexUseCase<VisitState, VisitState> {
    override fun build(param: VisitState): TelranexCall<VisitState> {
        return telranexCall {
            database.transaction {
                // A miss throws with a message holding the store uuid and the first six frames of
                // the current thread's stack trace.
                val store = storeRepo.findByUuid(param.store.uuid)
                    ?: throw DataInconsistencyException(
                        "No store for uuid ${param.store.uuid} at\n ${
                            Thread
                                .currentThread()
                                .stackTrace
                                .take(6)
                                .joinToString("\n")
                        }"
                    )
                // The state's visit uuid is looked up as a TelranexId of type UUID, and the found
                // visit's uuid then keys the scene queries below.
                val visit = visitRepo
                    .findByIdentifier(param.visit.uuid, TelranexId.Type.UUID)
                    ?: throw DataInconsistencyException(
                        "No visit for uuid ${param.visit.uuid} at\n ${
                            Thread
                                .currentThread()
                                .stackTrace
                                .take(6)
                                .joinToString("\n")
                        }"
                    )
                val scene = sceneRepo.findLastScene(visit.uuid)
                // A selected scene is reloaded; if it is gone, the last scene of the visit is used instead
                val currentScene = param.currentScene
                    ?.let {
                        // The last scene is fetched on every refresh but is used only here; with
                        // no selected scene, let is skipped and currentScene stays null.
                        sceneRepo.findByUuid(it.uuid) ?: scene
                    }
                // startArgument is passed back unchanged, and copy keeps every field not named
                // here.
                return@transaction param.copy(
                    startArgument = param.startArgument,
                    store = store,
                    visit = visit,
                    currentScene = currentScene
                )
            }
        }
    }
}
