/*
 * Shows the actions available for one scene and returns the chosen action to the previous screen
 * as a success result wrapping the scene stats. onAttach must run first, because it reads the
 * scene argument from the presenter data, and every handler later reads that argument. Changing
 * the type or adding photos navigates back at once. Deleting first asks the user to confirm
 * through the view's messenger.
 */
package com.telranex.lib3.ui.scene.sceneactions.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.contract.domain.call.execute
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.scene.sceneactions.SceneActionsContract
import com.telranex.lib3.ui.scene.visitphotos.VisitPhotosContract
import javax.inject.Inject

class SceneActionsPresenter @Inject constructor(
    private val resourceProvider: SceneActionsResourceProvider
) : AbstractPresenter<SceneActionsContract.View>(), SceneActionsContract.Presenter {

    /**
     * Set only in onAttach; a handler called before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var argument: SceneActionsContract.Argument

    override fun onAttach(view: SceneActionsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        // The argument is stored under its class name
        val key = SceneActionsContract.Argument::class.java.name
        // Bundle-backed data is read with getParcelable. Any other PresenterData is looked up with
        // get and cast, which throws ClassCastException if the stored value is not Parcelable.
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data.get(key) as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        // The cast throws ClassCastException if a different Parcelable was stored under this key.
        argument = parcelable as SceneActionsContract.Argument
        view.showSceneStats(argument.sceneStats)
    }

    override fun onChangeSceneType() {
        navigateBackWithSuccess(VisitPhotosContract.SceneAction.ChangeSceneType(argument.sceneStats))
    }

    override fun onAddPhotos() {
        navigateBackWithSuccess(VisitPhotosContract.SceneAction.AddPhotos(argument.sceneStats))
    }

    override fun onDeleteScene() {
        view.messenger.question(resourceProvider.createDeleteSceneConfirmQuestion(argument.sceneStats))
            .execute {
                // Only a positive answer sends DeleteScene back; any other result leaves the
                // screen open with nothing returned.
                if (it is TelranexQuestion.Result.Positive) {
                    navigateBackWithSuccess(VisitPhotosContract.SceneAction.DeleteScene(argument.sceneStats))
                }
            }
    }
}
