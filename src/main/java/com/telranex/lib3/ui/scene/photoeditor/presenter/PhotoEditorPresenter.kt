/*
 * Drives the photo editor screen: onAttach pulls the screen argument out of the presenter data,
 * onLoadPhoto fetches the photo description for its uuid and hands it to the view, and
 * onEditorResult saves the edited files and returns with the new uuid. onAttach must run before
 * onLoadPhoto, because params is set only there. The photo field is filled only by a successful
 * load, and onTryLeave reads it to decide whether leaving is blocked until a crop is done. Each
 * use case call disables controls first and re-enables them on both success and failure.
 */
package com.telranex.lib3.ui.scene.photoeditor.presenter

import android.os.Parcelable

import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBack
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.photo.cropRequired
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.ui.scene.photoeditor.PhotoEditorContract
import com.telranex.lib3.ui.scene.photoeditor.usecase.PrepareEditorPhotoDescriptionUseCase
import com.telranex.lib3.usecase.photo.UpdatePhotoFilesUseCase

import javax.inject.Inject

class PhotoEditorPresenter @Inject constructor(
    private val prepareDescriptionUseCase: PrepareEditorPhotoDescriptionUseCase,
    private val updatePhotoFilesUseCase: UpdatePhotoFilesUseCase,
) : AbstractPresenter<PhotoEditorContract.View>(), PhotoEditorContract.Presenter {

    private lateinit var params: PhotoEditorContract.Argument
    private lateinit var photo: TelranexPhoto

    override fun onAttach(view: PhotoEditorContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        // The argument is stored under the fully qualified name of the Argument class, so an entry
        // under any other key fails the check below.
        val key = PhotoEditorContract.Argument::class.java.name
        // Bundle-backed data is read through its bundle; any other PresenterData is looked up by
        // the same key and cast, which throws if the stored value is not Parcelable.
        val argument: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data.get(key) as Parcelable?
        }
        requireNotNull(argument) { "No $key in $data" }
        params = argument as PhotoEditorContract.Argument
    }

    override fun onLoadPhoto() {
        enableControls(false)
        +prepareDescriptionUseCase.build(
            PrepareEditorPhotoDescriptionUseCase.Param(params.photoUuid),
        ).execute(
            {
                enableControls(true)
                // Kept for onTryLeave, which checks it for a pending crop.
                photo = it.photoDescription.photo
                view.showOriginal(it.photoDescription)
            },
            {
                enableControls(true)
                failureMessage(it)
            }
        )
    }

    override fun onTryLeave() {
        // photo is assigned only when onLoadPhoto succeeds; until then there is nothing to check,
        // so the screen is left directly.
        if (::photo.isInitialized && photo.cropRequired()) {
            view.showErrorCropRequired(photo)
        } else {
            navigateBack()
        }
    }

    override fun onEditorResult(cameraResult: TelranexCameraResult) {
        enableControls(false)
        +updatePhotoFilesUseCase.build(UpdatePhotoFilesUseCase.Param(cameraResult)).execute(
            {
                enableControls(true)
                // Reports the edit as Cropped with the uuid carried by the update result.
                navigateBackWithSuccess(PhotoEditorContract.EditResult.Cropped(it.uuid))
            },
            {
                enableControls(true)
                failureMessage(it)
            }
        )
    }
}
