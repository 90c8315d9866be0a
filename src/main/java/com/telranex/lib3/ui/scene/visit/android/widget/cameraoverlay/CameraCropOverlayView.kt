package com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import com.telranex.common.crop.transformer.CropTransformType
import com.telranex.common.crop.widget.CropView
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R

/**
 * The layer of the crop mode: a frame the agent sets before the shot; the picture is cut to it.
 * The trigger shows, and toggles, whether the crop is locked for the next shots.
 */
internal class CameraCropOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), CameraOverlay, CameraPhotoOverlayView.TouchEventDelegate {

    val cropView: CropView
    private val cropTrigger: ImageView

    var isCropLocked: Boolean = false
        set(value) {
            field = value
            cropTrigger.isSelected = value
        }

    init {
        inflateChild(R.layout.at_view_camera_overlay_crop)
        cropView = requireViewById(R.id.crop)
        cropTrigger = requireViewById(R.id.cropTrigger)
        cropTrigger.setOnClickListener { isCropLocked = !isCropLocked }
    }

    override fun show() {
        visibility = VISIBLE
        cropView.transformType = CropTransformType.RECTANGLE
        cropView.visibility = VISIBLE
    }

    override fun hide() {
        visibility = GONE
        if (!isCropLocked) {
            cropView.reset()
        }
    }

    override fun handleDelegatedTouchEvent(event: MotionEvent): Boolean = cropView.onTouchEvent(event)
}
