/*
 * Renders a task row in a multi-type list from a TaskItem.Task. The block given to later fills the
 * completion percent, score, required label, title and icon, then dims or enables the row by
 * isEnabled. The score text passes through a ScoreHandler before being formatted as a plural. The
 * icon depends on whether the task template requires a photo. A tap publishes a Select event with
 * the current model through the attached view holder.
 */
package com.telranex.lib3.ui.scene.storedetails.android.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.AdapterEvent
import com.telranex.common.adapter.AdapterModelView
import com.telranex.common.adapter.MultiTypeViewHolder
import com.telranex.common.general.delegate.lateInit.later
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.enabledOrDim
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewItemTaskBinding
import com.telranex.lib3.ui.scene.report.children.osa.android.score.DefaultScoreHandler
import com.telranex.lib3.ui.scene.report.children.osa.android.score.ScoreHandler
import com.telranex.lib3.ui.scene.storedetails.StoreDetailsContract.TaskItem
import com.telranex.lib3.ui.toolkit.DefaultImageLoader

class StoreDetailsTaskItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AdapterModelView<TaskItem.Task>,
	BindingView<AtViewItemTaskBinding> {

	override val boundView: AtViewItemTaskBinding by ViewBindingLazy(AtViewItemTaskBinding::class.java) { this }

	override var viewHolder: MultiTypeViewHolder? = null

	private val scoreHandler: ScoreHandler = DefaultScoreHandler()

	override var model: TaskItem.Task by later {
		boundView.completionPercent.also { completionPercent ->
			completionPercent.isVisible = it.completionPercent != null
			// A value of 40 fills the percent template with 40; null hides the label but leaves
			// its earlier text in place.
			if (it.completionPercent != null) {
				boundView.completionPercent.text = completionPercent.resources.getString(
					R.string.at_template_percent, it.completionPercent
				)
			}
		}
		boundView.score.also { score ->
			// A zero score is hidden like a missing one
			val notEmpty = it.score != null && it.score != 0F
			score.isVisible = notEmpty
			// The plural form is picked from the raw score truncated to Int, while the number
			// shown is the handled value truncated, so a score of 2.7 picks the quantity form for
			// 2. If the handler returns null, the text becomes null.
			if (notEmpty) score.text =
				scoreHandler.handle(it.score)?.let { sc ->
					score.resources.getQuantityString(
						R.plurals.at_points, it.score!!.toInt(), sc.toInt()
					)
				}
		}
		// INVISIBLE, not GONE, so the label keeps its space in the layout when the task is not
		// required.
		boundView.requiredLabel.visibility = if (it.taskTemplate.isRequired)VISIBLE else INVISIBLE
		boundView.title.text = it.taskTemplate.name
		DefaultImageLoader
			.loadImage(
				resource = ImagePreview.Resource(
					resId = when {
						// Photo-required tasks get the photo icon; every other task gets the
						// default icon.
						it.taskTemplate.isPhotoRequired -> R.drawable.at_ic_task_photo
						else -> R.drawable.at_ic_task_default_icon
					}
				)
			)
			.into(boundView.icon)
		enabledOrDim(model.isEnabled)
	}

	init {
		setOnClickListener {
			// With no view holder attached, the safe call drops the tap.
			viewHolder?.publishEvent(AdapterEvent.Select(model))
		}
	}
}
