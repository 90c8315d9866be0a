package com.telranex.lib3.ui.scene.visit.android.widget.cameraoverlay

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R

/**
 * The layer of the plain photo mode: a framing hint. Touches go on to a delegate, such as a crop
 * frame that lies under this layer.
 */
internal class CameraPhotoOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), CameraOverlay {

    interface TouchEventDelegate {
        fun handleDelegatedTouchEvent(event: MotionEvent): Boolean
    }

    var touchEventDelegate: TouchEventDelegate? = null

    private val hint: TextView

    init {
        inflateChild(R.layout.at_view_camera_overlay_photo)
        hint = requireViewById(R.id.cameraHint)
    }

    override fun show() {
        visibility = VISIBLE
        hint.visibility = VISIBLE
    }

    override fun hide() {
        visibility = GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        touchEventDelegate?.handleDelegatedTouchEvent(event) ?: super.onTouchEvent(event)
}
