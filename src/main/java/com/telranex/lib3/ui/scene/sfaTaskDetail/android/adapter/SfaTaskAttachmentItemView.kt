/*
 * Shows one task attachment as a text row and reports taps on it to the list holding it. The
 * holder sets viewHolder and model, the model setter writes the attachment name, and a click
 * publishes a Select event carrying the current model.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment
import com.telranex.lib3.databinding.AtViewItemSfaTaskAttachmentBinding

class SfaTaskAttachmentItemView : AppCompatTextView, BindingView<AtViewItemSfaTaskAttachmentBinding>,
    AdapterModelView<TelranexRetailTaskAttachment> {

    override var viewHolder: MultiTypeViewHolder? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // The listener reads model at click time, so a recycled row publishes whichever attachment
        // it was last bound to; while viewHolder is null the click publishes nothing.
        setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }

    override val boundView: AtViewItemSfaTaskAttachmentBinding by ViewBindingLazy(AtViewItemSfaTaskAttachmentBinding::class.java) { this }

    override var model: TelranexRetailTaskAttachment by later {
        text = model.name
    }
}
