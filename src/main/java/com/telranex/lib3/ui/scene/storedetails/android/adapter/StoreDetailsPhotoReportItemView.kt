/*
 * Shows a photo-report row in a multi-type list. The block given to later reads the model's
 * isEnabled flag and dims or enables the row through enabledOrDim. A tap anywhere on the row
 * publishes a Select event carrying the current model through the attached view holder, and the
 * binding is built lazily against this view.
 */
package com.telranex.lib3.ui.scene.storedetails.android.adapter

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
import com.telranex.lib3.databinding.AtViewItemStoreActionPhotoReportBinding
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract.TaskItem

class StoreDetailsPhotoReportItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AdapterModelView<TaskItem.PhotoReport>,
	BindingView<AtViewItemStoreActionPhotoReportBinding> {

	override val boundView: AtViewItemStoreActionPhotoReportBinding by ViewBindingLazy(
		AtViewItemStoreActionPhotoReportBinding::class.java
	) { this }

	/**
	 * Stays null until something assigns a holder, so click handling must tolerate its absence.
	 */
	override var viewHolder: MultiTypeViewHolder? = null

	override var model: TaskItem.PhotoReport by later {
		enabledOrDim(model.isEnabled)
	}

	init {
		setOnClickListener {
			// With no view holder attached, the safe call drops the tap and nothing is published.
			viewHolder?.publishEvent(AdapterEvent.Select(model))
		}
	}
}
