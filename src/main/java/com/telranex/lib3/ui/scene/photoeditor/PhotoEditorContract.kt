/*
 * Declares the MVP contract for a photo editor screen. The view shows the original photo or a
 * crop-required error. The presenter reacts to photo loading, editor results and leave attempts.
 * The parcelable Argument carries the photo uuid into the screen, and EditResult carries the
 * outcome back out.
 */
package com.telranex.lib3.ui.scene.photoeditor

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.ui.scene.photoeditor.android.dto.EditorPhotoDescription
import kotlinx.parcelize.Parcelize

object PhotoEditorContract {

    interface View : Mvp.View<Router> {
        fun showOriginal(photoDescription: EditorPhotoDescription)

        fun showErrorCropRequired(photo: TelranexPhoto)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadPhoto()

        fun onEditorResult(cameraResult: TelranexCameraResult)

        fun onTryLeave()
    }

    interface Router : Mvp.Router

    //  -------- Arguments --------

    @Parcelize
    data class Argument(
        val photoUuid: String,
        val isDirectlyStart: Boolean = false,
    ) : Parcelable

    //  -------- Results --------
    sealed class EditResult : Parcelable {

        /**
         * Cropped is the only EditResult kind, and it carries the uuid of the edited photo.
         */
        @Parcelize
        data class Cropped(
            val photoUuid: String,
        ) : EditResult()
    }
}
