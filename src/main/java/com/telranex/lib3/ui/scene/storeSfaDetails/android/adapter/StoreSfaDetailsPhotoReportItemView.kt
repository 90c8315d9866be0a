/*
 * Shows one photo-report task as a row in a multi-type list adapter and reports taps on it. The
 * block passed to later reads the assigned model and enables or dims the row by its isEnabled
 * flag. A click sends a Select event that carries the current model through the view holder the
 * adapter attached.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.enabledOrDim
import com.telranex.lib3.databinding.AtViewItemStoreSfaActionPhotoReportBinding
import com.telranex.lib3.ui.scene.storeSfaDetails.StoreSfaDetailsContract

internal class StoreSfaDetailsPhotoReportItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    AdapterModelView<StoreSfaDetailsContract.TaskItem.PhotoReport>,
    BindingView<AtViewItemStoreSfaActionPhotoReportBinding> {

    override var viewHolder: MultiTypeViewHolder? = null

    /**
     * The binding is created lazily from its class, and the lambda supplies this view as the
     * container it binds to.
     */
    override val boundView: AtViewItemStoreSfaActionPhotoReportBinding by ViewBindingLazy(
        AtViewItemStoreSfaActionPhotoReportBinding::class.java
    ) { this }

    override var model: StoreSfaDetailsContract.TaskItem.PhotoReport by later {
        enabledOrDim(model.isEnabled)
    }

    init {
        // If no view holder is attached, the tap is dropped and no event is published.
        setOnClickListener {
            viewHolder?.publishEvent(AdapterEvent.Select(model))
        }
    }
}
