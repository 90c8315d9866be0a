/*
 * Shows a retail task attachment as one text row holding the attachment's name and turns taps into
 * adapter events. The block given to later writes the name into the text, and the click listener
 * set in init publishes a Select event with the same model through whatever view holder the
 * adapter has attached.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.adapter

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
import com.telranex.lib3.databinding.AtViewItemRetailTaskAttachmentBinding

class RetailTaskAttachmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs),
    BindingView<AtViewItemRetailTaskAttachmentBinding>,
    AdapterModelView<TelranexRetailTaskAttachment> {

    override var viewHolder: MultiTypeViewHolder? = null
    override val boundView: AtViewItemRetailTaskAttachmentBinding by ViewBindingLazy(
        AtViewItemRetailTaskAttachmentBinding::class.java
    ) { this }
    override var model: TelranexRetailTaskAttachment by later {
        text = model.name
    }

    init {
        // With the ?. call, a tap while viewHolder is null publishes nothing; the event carries
        // the attachment model itself, not the view.
        setOnClickListener { viewHolder?.publishEvent(AdapterEvent.Select(model)) }
    }
}
