/*
 * Shows the photo from an EditorPhotoDescription and lets the crop overlay switch between free
 * (RANGE) and rectangle framing. On apply it cuts the original file's bitmap to the framed area.
 * setModel must run before applyCrop, because applyCrop reads the stored description and does
 * nothing without it. The finished crop leaves the view only as an Action.Done, sent through the
 * DataSource delegate to its clients.
 */
package com.telranex.lib3.ui.scene.photoeditor.android.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.crop.cropper.CanvasBitmapCropper
import com.telranex.common.crop.transformer.CropTransformType
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.camera.contract.BitmapCameraResult
import com.telranex.lib3.camera.contract.TelranexCameraResult
import com.telranex.lib3.common.extensions.findFile
import com.telranex.lib3.databinding.AtViewPhotoEditorBinding
import com.telranex.lib3.ui.scene.photoeditor.android.dto.EditorPhotoDescription

/**
 * Crops a photo: the agent frames the part to keep, free or as a rectangle, and applies it; the
 * cut picture is the editor's result.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs),
    DataSource<PhotoEditorView.Action> by DefaultDataSource(),
    BindingView<AtViewPhotoEditorBinding> {

    sealed class Action {
        object Back : Action()
        data class Done(val result: TelranexCameraResult) : Action()
    }

    /**
     * Binds to this view itself. It is first read after inflateChild in init, so the layout's
     * children already exist.
     */
    override val boundView: AtViewPhotoEditorBinding by ViewBindingLazy(AtViewPhotoEditorBinding::class.java) { this }

    private var description: EditorPhotoDescription? = null

    init {
        inflateChild(R.layout.at_view_photo_editor)
        with(boundView) {
            cropModeFree.setOnClickListener { setCropMode(CropTransformType.RANGE) }
            cropModeRectangle.setOnClickListener { setCropMode(CropTransformType.RECTANGLE) }
            actionResetCrop.setOnClickListener { crop.reset() }
            actionCrop.setOnClickListener { applyCrop() }
        }
        // Rectangle is the starting mode, so one of the two mode buttons is selected from the
        // start.
        setCropMode(CropTransformType.RECTANGLE)
    }

    fun setModel(description: EditorPhotoDescription) {
        this.description = description
        // The description is kept even when the file is missing; in that case the preview and the
        // hint stay as they were.
        val file = description.photo.files.originalFile.findFile() ?: return
        BitmapFactory.decodeFile(file.path)?.let { boundView.preview.setImageBitmap(it) }
        boundView.cropHint.show()
    }

    private fun setCropMode(type: CropTransformType) {
        with(boundView) {
            crop.transformType = type
            cropModeFree.isSelected = type == CropTransformType.RANGE
            cropModeRectangle.isSelected = type == CropTransformType.RECTANGLE
        }
    }

    /**
     * Decodes the original file again instead of reusing the preview, and crops that bitmap. Each
     * guard returns without sending anything: when there is no model, no framed area, no file, or
     * a file that fails to decode.
     */
    private fun applyCrop() {
        val description = description ?: return
        val area = boundView.crop.getCroppedArea() ?: return
        val file = description.photo.files.originalFile.findFile() ?: return
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return
        val cropped = CanvasBitmapCropper().crop(bitmap, area)
        description.logger.log(TAG, "Фото ${description.photo.telranexId} обрезано")
        // The result keeps the photo's uuid and is marked isCropped = true.
        notifyDataSourceClients(Action.Done(BitmapCameraResult(description.photo.uuid, cropped, isCropped = true)))
    }

    private companion object {
        const val TAG = "PhotoEditorView"
    }
}
