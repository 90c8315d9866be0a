/*
 * Shows one scene as a stripe item. The init block installs a selector drawable as the background.
 * Assigning a model recolours one child of that selector with the scene type's colour. onSelection
 * copies the adapter's selection into the view's selected state, which a StateListDrawable uses to
 * pick its drawable.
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

internal class StripeSceneItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), AdapterModelView<TelranexScene> {

    override var viewHolder: MultiTypeViewHolder? = null

    init {
        setBackgroundResource(R.drawable.at_selector_stripe_scene)
    }

    // Tints the second layer of the selector background with the scene type colour
    override var model: TelranexScene by later { scene ->
        val color = scene.sceneType?.colorInt() ?: Color.WHITE

        // The safe casts and getOrNull mean nothing is tinted if the background is not a
        // StateListDrawable or has fewer than two children.
        val style = background as? StateListDrawable
        val containerState = style?.constantState as? DrawableContainer.DrawableContainerState
        containerState?.children?.getOrNull(1)?.let {
            // mutate() is called before recolouring so the colour change is not shared with other
            // users of the same drawable resource.
            it.mutate()
            it.setColor(color)
        }
    }

    override fun onSelection(selected: Boolean) {
        isSelected = selected
    }
}
