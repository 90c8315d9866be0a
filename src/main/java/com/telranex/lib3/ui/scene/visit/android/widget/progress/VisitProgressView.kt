/*
 * Shows visit progress as an icon, a "done of total" label and a progress bar, and hides itself
 * while idle. Assigning model picks the icon and bar colour from the VisitProgress case, then
 * hands the counts to setProgress. setProgress updates the label, the bar maximum, the drawable
 * and the value, in that order. init inflates the layout before it assigns Idle, because the
 * setter reaches into the binding.
 */
package com.telranex.lib3.ui.scene.visit.android.widget.progress

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewVisitProgressBinding
import com.telranex.lib3.ui.scene.visit.android.data.VisitProgress

class VisitProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    ModelView<VisitProgress>,
    BindingView<AtViewVisitProgressBinding> {

    override val boundView: AtViewVisitProgressBinding by ViewBindingLazy(
        AtViewVisitProgressBinding::class.java
    ) { this }

    /**
     * The initializer stores Idle without calling the setter; init assigns it again so that the
     * hidden state and the zeroed bar are actually applied.
     */
    override var model: VisitProgress = VisitProgress.Idle
        set(value) {
            field = value
            when (value) {
                VisitProgress.Idle -> {
                    isVisible = false
                    // Clears the label and bar to 0 of 0 while the view is hidden.
                    setProgress(0, 0, ProgressBarState.GREEN)
                }
                is VisitProgress.Uploading -> {
                    isVisible = true
                    boundView.icon.setImageResource(R.drawable.at_ic_visit_progress_upload)
                    setProgress(value.done, value.total, ProgressBarState.GREEN)
                }
                is VisitProgress.AwaitingReport -> {
                    isVisible = true
                    boundView.icon.setImageResource(R.drawable.at_ic_visit_progress_receiving_report)
                    setProgress(value.done, value.total, ProgressBarState.BLUE)
                }
            }
        }

    init {
        inflateChild(R.layout.at_view_visit_progress)
        setBackgroundColor(resources.getColor(com.telranex.lib3.styling.R.color.at_visit_progress))
        layoutTransition = LayoutTransition()
        model = VisitProgress.Idle
    }

    private fun setProgress(progress: Int, total: Int, state: ProgressBarState) {
        boundView.label.text = resources.getString(R.string.at_template_progress, progress, total)
        // Max is set before progress because ProgressBar clamps progress to its max. For example,
        // after an earlier 0 of 0, setting 7 before raising max to 10 would be clamped to 0.
        boundView.bar.max = total
        boundView.bar.progressDrawable = ResourcesCompat.getDrawable(
            boundView.bar.resources,
            state.drawableRes,
            null
        )
        // The animated setProgress overload exists only from API 24 (N); older devices jump
        // straight to the value.
        if (SDK_INT >= Build.VERSION_CODES.N) {
            boundView.bar.setProgress(progress, true)
        } else {
            boundView.bar.progress = progress
        }
    }

    /**
     * GREEN is used for Idle and Uploading, and BLUE for AwaitingReport.
     */
    private enum class ProgressBarState(val drawableRes: Int) {
        GREEN(R.drawable.at_progress_bar_upload_green),
        BLUE(R.drawable.at_progress_bar_upload_blue),
    }
}
