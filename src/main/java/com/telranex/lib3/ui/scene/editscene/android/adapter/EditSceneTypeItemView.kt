/*
 * Binds a scene type to a list row: assigning model fills the colour dot, the name, the group name
 * and the crop marker. A click publishes a Select event with the current model through the view
 * holder.
 */
package com.telranex.lib3.ui.scene.editscene.android.adapter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.extensions.colorInt
import com.telranex.lib3.ui.widget.scene.DotView

/**
 * A scene type in the list to pick from: its colour, name and whether its photos must be cropped.
 * A tap selects it.
 */
class EditSceneTypeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), AdapterModelView<TelranexSceneType> {

    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * dot and name must exist, as requireViewById throws otherwise; group name and crop marker are
     * skipped when the layout lacks them.
     */
    override var model: TelranexSceneType by later { sceneType ->
        requireViewById<DotView>(R.id.dot).setDotColor(sceneType.colorInt() ?: Color.LTGRAY)
        requireViewById<TextView>(R.id.name).text = sceneType.name
        findViewById<TextView>(R.id.productName)?.text = sceneType.sceneGroupName
        findViewById<View>(R.id.mandatoryCrop)?.visibility = if (sceneType.isMandatoryCrop) VISIBLE else GONE
    }

    init {
        // A click before a view holder is set publishes nothing.
        setOnClickListener { viewHolder?.publishEvent(@Suppress("DEPRECATION") AdapterEvent.Select(model)) }
    }
}
