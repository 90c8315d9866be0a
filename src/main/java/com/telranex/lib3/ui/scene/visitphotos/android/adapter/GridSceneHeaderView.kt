/*
 * Shows a scene's header row in the grid: a title, a formatted photo count and an actions control.
 * Assigning model runs the later callback, which fills these views from the TelranexSceneStats. A
 * click on the actions control publishes a SelectSecondary event with that model through the
 * holder.
 */
package com.telranex.lib3.ui.scene.visitphotos.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.scene.TelranexSceneStats
import com.telranex.lib3.databinding.AtViewItemGridSceneBinding

class GridSceneHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), AdapterModelView<TelranexSceneStats>,
    BindingView<AtViewItemGridSceneBinding> {

    override val boundView: AtViewItemGridSceneBinding by ViewBindingLazy(AtViewItemGridSceneBinding::class.java) { this }

    override var viewHolder: MultiTypeViewHolder? = null

    override var model by later<TelranexSceneStats> {
        // Falls back to the scene uuid when the scene type has no name
        boundView.title.text = it.scene.sceneType?.name
            ?: it.scene.uuid
        boundView.photosCount.text =
            resources.getString(com.telranex.lib3.R.string.at_template_photos_count, it.photosCount)

        // Both conditions must hold, so a scene that is editable but historical, or current but
        // not editable, hides the actions.
        boundView.actions.visibility =
            if (!it.scene.isHistorical && it.scene.isEditable) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs once the XML children are inflated, so the actions view exists
        // here. A null viewHolder drops the click.
        boundView.actions.setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.SelectSecondary(model))
        }
    }
}
