/*
 * Draws a scene entry in the stripe as a plain View whose selector background is tinted with the
 * scene type's color, with onSelection only setting isSelected.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.stripe

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.extensions.android.graphics.setColor
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.common.extensions.colorInt

class StripeSceneCompactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), AdapterModelView<TelranexScene> {

    override var viewHolder: MultiTypeViewHolder? = null

    init {
        setBackgroundResource(R.drawable.at_selector_stripe_scene)
    }

    /**
     * Tints the second drawable inside the background's state list with the scene type color, or
     * with white when no color is obtained. If the background is not a StateListDrawable or has
     * fewer than two children, nothing is tinted.
     */
    override var model: TelranexScene by later { scene ->
        val color = scene.sceneType?.colorInt() ?: Color.WHITE
        ((background as? StateListDrawable)?.constantState as? DrawableContainer.DrawableContainerState)
            ?.children
            ?.getOrNull(1)
            ?.mutate()
            ?.setColor(color)
    }

    override fun onSelection(selected: Boolean) {
        isSelected = selected
    }
}
