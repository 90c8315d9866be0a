/*
 * Runs the edit-scene screen. onAttach must come first, because it reads the Argument from the
 * presenter data into the lateinit field the other handlers use, and it copies the argument's mode
 * to the view. onLoadSceneTypes shows the types matching the filter along with the scene's current
 * type, and selecting or deleting closes the screen with a result.
 */
package com.telranex.lib3.ui.scene.editscene.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.message
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.ui.scene.editscene.EditSceneContract
import com.telranex.lib3.usecase.scenetype.QuerySceneTypesUseCase
import javax.inject.Inject

/**
 * In SELECT mode the picked type is handed back as it is; in EDIT mode the scene comes back with
 * the new type, or as deleted.
 */
internal class EditScenePresenter @Inject constructor(
    private val querySceneTypesUseCase: QuerySceneTypesUseCase,
) : AbstractPresenter<EditSceneContract.View>(),
    EditSceneContract.Presenter {

    private lateinit var argument: EditSceneContract.Argument

    override fun onAttach(view: EditSceneContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        val key = EditSceneContract.Argument::class.java.name
        // A bundle holds the argument under the class name; any other data kind is read with get
        // and the same key.
        val parcelable = when (data) {
            is BundlePresenterData -> data.bundle.getParcelable<Parcelable>(key)
            else -> data.get(key) as Parcelable?
        }
        // Attach throws IllegalArgumentException when nothing is stored under the key; a value of
        // another type fails the cast below.
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as EditSceneContract.Argument
        view.mode = argument.mode
    }

    override fun onLoadSceneTypes() {
        // Controls stay disabled until the query succeeds or fails, and both branches turn them
        // back on.
        enableControls(false)
        +querySceneTypesUseCase.build(QuerySceneTypesUseCase.Param(argument.sceneTypeFilter)).execute(
            {
                enableControls(true)
                view.showSceneTypes(it, argument.scene?.sceneType)
            },
            {
                enableControls(true)
                message(it.localizedMessage)
            }
        )
    }

    override fun onSceneTypeSelected(sceneType: TelranexSceneType) {
        val scene = argument.scene
        // Without a scene, even in EDIT mode, the bare type is returned just as in SELECT.
        if (argument.mode == EditSceneContract.ViewMode.EDIT && scene != null) {
            navigateBackWithSuccess(EditSceneContract.EditResult.Changed(scene.copy(sceneType = sceneType)))
        } else {
            navigateBackWithSuccess(sceneType)
        }
    }

    override fun onDeleteScene() {
        // With no scene nothing happens and the screen stays open.
        argument.scene?.let { navigateBackWithSuccess(EditSceneContract.EditResult.Deleted(it)) }
    }
}
