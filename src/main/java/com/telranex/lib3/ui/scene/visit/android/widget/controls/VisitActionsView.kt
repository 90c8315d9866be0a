/*
 * Hosts a row of visit action buttons (shoot, complete panorama, add scene, change scene) in a
 * ConstraintLayout and reports each click as an Action object to the one registered Listener, if
 * any. Outside code drives the row in two ways: enableControls switches a control group on or off,
 * and updateSceneType fills the change-scene chip. The init block inflates the layout before it
 * wires any click handler through boundView.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.controls

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.mvp.ControlsView
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.extensions.colorInt
import com.telranex.lib3.databinding.AtViewVisitActionsBinding
import com.telranex.lib3.ui.scene.visit.android.view.CameraControls
import com.telranex.lib3.ui.scene.visit.android.view.PanoramaControls
import com.telranex.lib3.ui.widget.scene.DotView

class VisitActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), ControlsView, BindingView<AtViewVisitActionsBinding> {

    /**
     * The binding is resolved lazily against this view itself.
     */
    override val boundView: AtViewVisitActionsBinding by ViewBindingLazy(AtViewVisitActionsBinding::class.java) { this }

    private var listener: Listener? = null

    /**
     * The setter stores the mode and applies the matching background color right away.
     */
    private var backgroundMode: BackgroundMode = BackgroundMode.TRANSPARENT
        set(value) {
            value
                .also { field = it }
                .let {
                    when (it) {
                        BackgroundMode.SEMI_TRANSPARENT -> setBackgroundColor(resources.getColor(com.telranex.lib3.styling.R.color.at_visit_actions))
                        BackgroundMode.TRANSPARENT -> setBackgroundColor(Color.TRANSPARENT)
                    }
                }
        }

    init {
        // Inflation comes first so the child views that the click handlers below attach to exist.
        inflateChild(R.layout.at_view_visit_actions)

        boundView.shoot.setOnClickListener {
            listener?.onVisitAction(Action.Shoot)
        }
        boundView.completePanorama.setOnClickListener {
            listener?.onVisitAction(Action.CompletePanorama)
        }
        boundView.addScene.setOnClickListener {
            listener?.onVisitAction(Action.AddScene)
        }
        boundView.changeScene.setOnClickListener {
            listener?.onVisitAction(Action.EditScene)
        }
        // Assigning here runs the setter, so the transparent color is applied even though the
        // field already starts as TRANSPARENT; a property initializer does not call the setter.
        backgroundMode = BackgroundMode.TRANSPARENT
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun updateSceneType(sceneType: TelranexSceneType?) {
        // A null type hides the whole change-scene control. Otherwise the control shows the type's
        // name.
        if (sceneType == null) {
            boundView.changeScene.visibility = View.GONE
        } else {
            boundView.changeScene.visibility = View.VISIBLE
            boundView.changeSceneButton.text = sceneType.name
            // When colorInt gives null, the dot is hidden, so a type without a color shows only
            // its name.
            sceneType.colorInt()
                ?.let {
                    with(boundView.changeSceneDot) {
                        setDotColor(it)
                        visibility = View.VISIBLE
                    }
                } ?: with(boundView.changeSceneDot) { visibility = View.GONE }
        }
    }

    /**
     * Camera controls change only whether shoot is enabled, and shoot stays on screen. Panorama
     * controls show or hide complete-panorama instead. Any other group has no effect.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
        when (controls) {
            CameraControls -> boundView.shoot.isEnabled = enabled
            PanoramaControls -> boundView.completePanorama.isVisible = enabled
        }
    }

    interface Listener {
        fun onVisitAction(action: Action)
    }

    enum class BackgroundMode { SEMI_TRANSPARENT, TRANSPARENT }

    sealed class Action {
        /**
         * Each Action prints as its object name, for example Shoot.
         */
        override fun toString(): String = javaClass.simpleName

        object Shoot : Action()
        object AddScene : Action()
        object EditScene : Action()
        object CompletePanorama : Action()
    }
}
