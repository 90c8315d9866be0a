/*
 * A text-view row for a multi-type adapter that shows a task attachment's name and reports taps on
 * it. Assigning model sets the text. A click sends a Select event carrying the current model
 * through the view holder that the adapter attached.
 */
package com.telranex.lib3.ui.scene.taskdetails.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.api.data.model.task.TelranexTaskAttachment
import com.telranex.lib3.databinding.AtViewItemTaskAttachmentBinding

class TaskAttachmentItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs),
    BindingView<AtViewItemTaskAttachmentBinding>,
    AdapterModelView<TelranexTaskAttachment> {

    override var viewHolder: MultiTypeViewHolder? = null
    /**
     * The later block runs when model is assigned, so the text follows each new attachment.
     */
    override var model: TelranexTaskAttachment by later { text = model.name }

    // The binding is bound to this view itself
    override val boundView: AtViewItemTaskAttachmentBinding by ViewBindingLazy(
        AtViewItemTaskAttachmentBinding::class.java
    ) { this }

    init {
        setOnClickListener {
            // The safe call means a click before viewHolder is set publishes nothing.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
