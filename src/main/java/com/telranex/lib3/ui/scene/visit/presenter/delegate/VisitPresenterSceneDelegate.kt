/*
 * Drives the visit's scenes: starting the first or an added scene, changing the current scene's
 * type, and deleting a scene after the user confirms. Each public action reads visitState and does
 * nothing while it is null; each successful use case replaces it with the state it returns. New
 * scenes post NewSceneCreatedEvent, which the photo delegate uses to attach later photos, and type
 * changes post SceneTypeChangedEvent. Scene types and edit results come back from router screens
 * through comeBack, and failures from use cases, navigation or the messenger become failure
 * messages on the view.
 */
package com.telranex.lib3.ui.scene.visit.presenter.delegate

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.geo.Geolocator
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.rx.asObservable
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.NewSceneCreatedEvent
import com.telranex.lib3.domain.event.SceneTypeChangedEvent
import com.telranex.lib3.ui.scene.addscene.AddSceneContract
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.presenter.VisitResourceProvider
import com.telranex.lib3.ui.scene.visit.usecase.QueryScenePhotosUseCase
import com.telranex.lib3.ui.scene.visit.usecase.RefreshVisitStateUseCase
import com.telranex.lib3.ui.scene.visit.usecase.StartNewSceneUseCase
import com.telranex.lib3.ui.scene.visit.usecase.UpdateVisitSceneTypeUseCase
import com.telranex.lib3.usecase.scene.DeleteSceneUseCase
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase
import javax.inject.Inject

/**
 * The scenes of the visit: the first one, new ones, a changed type and deletion. The presenter
 * hands it the visit's state once the visit has started.
 */
class VisitPresenterSceneDelegate @Inject constructor(
    private val eventManager: TelranexEventManager,
    private val resources: VisitResourceProvider,
    private val startNewSceneUseCase: StartNewSceneUseCase,
    private val updateVisitSceneTypeUseCase: UpdateVisitSceneTypeUseCase,
    private val refreshVisitStateUseCase: RefreshVisitStateUseCase,
    private val deleteSceneUseCase: DeleteSceneUseCase,
    private val querySceneTypesUseCase: QuerySceneTypesUseCase,
    private val queryScenePhotosUseCase: QueryScenePhotosUseCase,
    private val geolocator: Geolocator,
    @PrimaryLogger private val logger: TelranexLogger,
) : AbstractPresenter<VisitContract.View>(), VisitContract.Presenter.SceneDelegate {

    /**
     * Set from outside the class; while null every public action returns at once. Each state a use
     * case returns replaces it.
     */
    internal var visitState: VisitContract.VisitState? = null

    /**
     * A visit without scenes gets its first one: of the only type there is, or of the type the
     * agent picks.
     */
    override fun onSelectFirstScene() {
        val state = visitState ?: return
        val scene = state.currentScene
        // A visit that already has a current scene only reports it as the initial one, without
        // querying scene types.
        if (scene != null) {
            view.handleSceneEvent(VisitContract.SceneEvent.InitialScene(scene))
            return
        }
        +querySceneTypesUseCase.build(QuerySceneTypesUseCase.Param(state.sceneTypeFilter)).execute(
            { types ->
                if (types.size <= 1) {
                    // Zero or one type starts the scene at once; an empty list starts it with a
                    // null type.
                    startScene(types.firstOrNull()) { VisitContract.SceneEvent.InitialScene(it) }
                } else {
                    // Several types: the agent picks one on the select screen, and the chosen type
                    // starts the scene as the initial one.
                    view.router.navigateToSelectSceneType(
                        EditSceneContract.Argument(EditSceneContract.ViewMode.SELECT, state.sceneTypeFilter)
                    ).comeBack(
                        { type -> startScene(type) { VisitContract.SceneEvent.InitialScene(it) } },
                        { failureMessage(it) }
                    )
                }
            },
            { failureMessage(it) }
        )
    }

    override fun onAddScene() {
        // The add screen returns the chosen type; the new scene reaches the view as AddScene
        // rather than InitialScene.
        val state = visitState ?: return
        view.router.navigateToAddScene(AddSceneContract.Argument(state.sceneTypeFilter)).comeBack(
            { type -> startScene(type) { VisitContract.SceneEvent.AddScene(it) } },
            { failureMessage(it) }
        )
    }

    override fun onEditScene() {
        val state = visitState ?: return
        // Editing needs a current scene; without one no screen opens.
        val scene = state.currentScene ?: return
        // A Changed result whose scene has no type is ignored; Deleted asks for confirmation
        // before anything is removed.
        view.router.navigateToEditScene(
            EditSceneContract.Argument(EditSceneContract.ViewMode.EDIT, state.sceneTypeFilter, scene)
        ).comeBack(
            { result ->
                when (result) {
                    is EditSceneContract.EditResult.Changed -> result.scene.sceneType?.let { changeSceneType(it) }
                    is EditSceneContract.EditResult.Deleted -> confirmDelete(result.scene)
                }
            },
            { failureMessage(it) }
        )
    }

    /**
     * Starts a scene of the given type, possibly null, from the current state; the caller's
     * builder decides which scene event the view receives.
     */
    private fun startScene(sceneType: TelranexSceneType?, event: (TelranexScene) -> VisitContract.SceneEvent) {
        val state = visitState ?: return
        +startNewSceneUseCase.build(StartNewSceneUseCase.Param(state, sceneType)).execute(
            { newState ->
                visitState = newState
                // A returned state with no current scene still replaces visitState but posts and
                // shows nothing.
                val scene = newState.currentScene ?: return@execute
                // A null type prints as "null" in the log text.
                log("Начата сцена ${scene.telranexId} (${sceneType?.name})")
                // Posted before the view update; the photo delegate of the same visit takes this
                // scene's uuid for later photos.
                eventManager.post(NewSceneCreatedEvent(scene))
                view.handleSceneEvent(event(scene))
            },
            { failureMessage(it) }
        )
    }

    /**
     * Applies the type picked on the edit screen to the current scene through the use case.
     */
    private fun changeSceneType(sceneType: TelranexSceneType) {
        val state = visitState ?: return
        +updateVisitSceneTypeUseCase.build(UpdateVisitSceneTypeUseCase.Param(state, sceneType)).execute(
            { newState ->
                visitState = newState
                val scene = newState.currentScene ?: return@execute
                // Only the scene's uuid goes out with the event.
                eventManager.post(SceneTypeChangedEvent(scene.uuid))
                @Suppress("DEPRECATION")
                view.handleSceneEvent(VisitContract.SceneEvent.ChangeSceneType(scene))
            },
            { failureMessage(it) }
        )
    }

    /**
     * Only a Positive answer deletes; any other answer leaves the scene in place.
     */
    private fun confirmDelete(scene: TelranexScene) {
        +view.messenger.question(TelranexQuestion.Confirm(resources.provideDeleteSceneConfirmText())).execute(
            { answer -> if (answer == TelranexQuestion.Result.Positive) deleteScene(scene) },
            { failureMessage(it) }
        )
    }

    private fun deleteScene(scene: TelranexScene) {
        // The refresh at the end starts from this captured state, not from any state set while the
        // chain runs.
        val state = visitState ?: return
        +queryScenePhotosUseCase.build(QueryScenePhotosUseCase.Param(scene.uuid)).asObservable()
            .flatMap { photos ->
                log("Удаление сцены ${scene.telranexId} с фото: ${photos.photos.size}")
                // Runs only after the photo query emits; the photo list serves just the count in
                // the log line.
                deleteSceneUseCase.build(DeleteSceneUseCase.Param(scene.uuid)).asObservable()
            }
            .flatMap { refreshVisitStateUseCase.build(state).asObservable() }
            .toTelranexCall()
            .execute(
                { newState ->
                    visitState = newState
                    // The view drops the deleted scene before any next scene is selected.
                    view.handleSceneEvent(VisitContract.SceneEvent.DeleteScene(scene))
                    // A current scene in the refreshed state gets its photo count sent to the
                    // view; none means no selection event.
                    newState.currentScene?.let { selectScene(it) }
                },
                { failureMessage(it) }
            )
    }

    /**
     * The scene that is current after a delete: the visit's last one.
     */
    private fun selectScene(scene: TelranexScene) {
        +queryScenePhotosUseCase.build(QueryScenePhotosUseCase.Param(scene.uuid)).execute(
            { view.handlePhotoEvent(VisitContract.PhotoEvent.SceneSelected(TelranexSceneStats(scene, it.photos.size))) },
            { failureMessage(it) }
        )
    }

    /**
     * Writes a DEBUG entry tagged with this class's simple name.
     */
    private fun log(message: String) {
        logger.log(
            formLogTag(javaClass.simpleName, null, null, null),
            formLogMessage(message, null),
            TelranexLogger.Level.DEBUG,
        )
    }
}
