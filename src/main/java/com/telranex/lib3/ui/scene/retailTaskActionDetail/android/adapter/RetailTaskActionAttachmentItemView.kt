/*
 * Shows one attachment's name as a row in a multi-type adapter list. A click is reported back
 * through the row's view holder as a Select event carrying the attachment.
 */
package com.telranex.lib3.ui.scene.retailTaskActionDetail.android.adapter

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
import com.telranex.lib3.databinding.AtViewItemRetailTaskActionAttachmentBinding

class RetailTaskActionAttachmentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(
    context,
    attrs,
), BindingView<AtViewItemRetailTaskActionAttachmentBinding>,
    AdapterModelView<TelranexRetailTaskAttachment> {

    /**
     * The binding is created lazily, with this view itself as the root.
     */
    override val boundView: AtViewItemRetailTaskActionAttachmentBinding by ViewBindingLazy(
        AtViewItemRetailTaskActionAttachmentBinding::class.java,
    ) { this }
    override var viewHolder: MultiTypeViewHolder? = null
    /**
     * The block passed to later copies the attachment's name into this view's text.
     */
    override var model: TelranexRetailTaskAttachment by later {
        this.text = model.name
    }

    init {
        // The safe call on viewHolder drops the click when no holder is attached.
        this.setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
