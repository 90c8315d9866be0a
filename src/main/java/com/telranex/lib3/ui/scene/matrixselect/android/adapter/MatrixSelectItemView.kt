/*
 * Shows one matrix as a list row and reports taps to its adapter. The view binding is created
 * lazily against this layout itself. Each time a MatrixMeta is assigned to model, its name is
 * copied into the title. A tap publishes a Select event through the attached view holder, carrying
 * whichever model is bound at that moment.
 */
package com.telranex.lib3.ui.scene.matrixselect.android.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.lib3.databinding.AtViewItemAssortmentMatrixBinding
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta

class MatrixSelectItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    AdapterModelView<MatrixMeta>, BindingView<AtViewItemAssortmentMatrixBinding> {

    /**
     * Assigned from outside this class; while it is null, taps publish nothing.
     */
    override var viewHolder: MultiTypeViewHolder? = null

    override val boundView: AtViewItemAssortmentMatrixBinding by ViewBindingLazy(
        AtViewItemAssortmentMatrixBinding::class.java,
    ) { this }

    /**
     * Each assignment runs this block, so a reused row shows the name of the model it was most
     * recently given.
     */
    override var model: MatrixMeta by later { meta ->
        boundView.title.text = meta.name
    }

    init {
        // A click on the item publishes a selection event for the bound matrix
        setOnClickListener {
            // The model is read when the tap happens, not when the listener is set, so the event
            // names the current matrix.
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
