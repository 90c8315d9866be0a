/*
 * Black placeholder shown while the camera loads. It inflates its own layout into itself, puts the
 * logo from DefaultApplicationSourcesProvider in the icon view, and stacks its content vertically
 * and centered. boundView is built lazily from this view.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.camera

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.databinding.AtViewVisitCameraLoadingBinding
import com.telranex.lib3.domain.icon.DefaultApplicationSourcesProvider
import com.telranex.lib3.R

class CameraLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BindingView<AtViewVisitCameraLoadingBinding> {

    override val boundView: AtViewVisitCameraLoadingBinding by ViewBindingLazy(
        AtViewVisitCameraLoadingBinding::class.java,
    ) { this }

    init {
        // The layout is inflated before boundView is first read on the next line, because the
        // binding is built from this view.
        inflateChild(R.layout.at_view_visit_camera_loading)

        boundView.icon.setImageResource(DefaultApplicationSourcesProvider.cameraLoadingLogo)

        // The overlay takes neither clicks nor focus, so touches and focus are not caught by it
        // while it is shown.
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        setBackgroundColor(Color.BLACK)
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }
}
