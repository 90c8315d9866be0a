/*
 * A FrameLayout that shows one of four status panels for a summary report (resume actions,
 * complete, spinning indeterminate progress or a determinate progress bar), chosen from the State
 * assigned to model. It also passes force-sync taps to registered clients. Each model assignment
 * first stops the spinner, then shows or hides the panels, and restarts the rotation only for
 * indeterminate progress. Taps go from the forceSync button through notifyDataSourceClients into
 * the DefaultDataSource delegate.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.telranex.common.adapter.ModelView
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewSummaryReportStatusActionsBinding
import com.telranex.lib3.ui.scene.reportstatus.android.dto.SummaryReportStatus

class SummaryReportStatusActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs),
    ModelView<SummaryReportStatusActionsView.State>,
    BindingView<AtViewSummaryReportStatusActionsBinding>,
    DataSource<SummaryReportStatusActionsView.Action> {

    private val dataSourceDelegate = DefaultDataSource<Action>()
    override val boundView: AtViewSummaryReportStatusActionsBinding by ViewBindingLazy(
        AtViewSummaryReportStatusActionsBinding::class.java
    ) { this }
    /**
     * Kotlin does not run the custom setter for the initializer, so until the first assignment the
     * panels keep their layout defaults. That is also why progressAnimation, declared below, is
     * already set by the time the setter runs.
     */
    override var model: State = State.Preparing
        set(value) {
            field = value
            // Stopping first means every state except IndeterminatedProgress leaves the icon
            // still, and a repeated IndeterminatedProgress restarts the rotation from the
            // beginning.
            animateProgress(false)
            // Preparing hides all four panels but does not touch forceSync, which keeps its last
            // visibility.
            if (value == State.Preparing) {
                boundView.stateResume.isGone = true
                boundView.stateComplete.isGone = true
                boundView.stateIndeterminateProgress.isGone = true
                boundView.stateProgress.isGone = true
            } else if (value is State.Ready) {
                when (val status = value.status) {
                    is SummaryReportStatus.ActionsAvailable -> {
                        // forceSync is only updated in this branch, so the other statuses leave it
                        // as the last ActionsAvailable set it.
                        boundView.forceSync.isGone = status.forceSyncAvailable.not()
                        boundView.stateResume.isVisible = true
                        boundView.stateComplete.isGone = true
                        boundView.stateIndeterminateProgress.isGone = true
                        boundView.stateProgress.isGone = true
                    }

                    is SummaryReportStatus.IndeterminatedProgress -> {
                        boundView.stateResume.isGone = true
                        boundView.stateComplete.isGone = true
                        boundView.stateIndeterminateProgress.isVisible = true
                        boundView.stateProgress.isGone = true
                        animateProgress(true)
                    }

                    is SummaryReportStatus.Progress -> {
                        boundView.stateResume.isGone = true
                        boundView.stateComplete.isGone = true
                        boundView.stateIndeterminateProgress.isGone = true
                        boundView.stateProgress.isVisible = true
                        boundView.progressValue.progress = status.progress
                    }

                    SummaryReportStatus.Complete -> {
                        boundView.stateResume.isGone = true
                        boundView.stateComplete.isVisible = true
                        boundView.stateIndeterminateProgress.isGone = true
                        boundView.stateProgress.isGone = true
                    }
                }
            }
        }
    /**
     * A full turn about the view's centre (pivot 0.5, 0.5 of its own size) every 800 ms, repeating
     * until it is cleared.
     */
    private val progressAnimation: Animation =
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatCount = Animation.INFINITE
            duration = 800
            interpolator = AccelerateDecelerateInterpolator()
        }

    init {
        inflateChild(R.layout.at_view_summary_report_status_actions)
        // A tap emits Action.ForceSync to whichever clients are registered at that moment.
        boundView.forceSync.setOnClickListener {
            notifyDataSourceClients(Action.ForceSync)
        }
    }

    /**
     * Preparing means no status is known yet, and Ready carries the status that picks the panel.
     */
    sealed class State {
        object Preparing : State()
        data class Ready(val status: SummaryReportStatus) : State()
    }

    sealed class Action {
        object ForceSync : Action()
    }

    /**
     * The single progressAnimation instance is shared across starts.
     */
    private fun animateProgress(start: Boolean) {
        if (start) {
            boundView.indeterminateProgress.startAnimation(progressAnimation)
        } else {
            // Detaching, cancelling and resetting returns the shared animation to its start, so
            // the next startAnimation begins again from 0 degrees.
            boundView.indeterminateProgress.clearAnimation()
            progressAnimation.cancel()
            progressAnimation.reset()
        }
    }

    /**
     * Stops the infinite rotation once the view leaves the window, whatever the current model.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animateProgress(false)
    }

    /**
     * The click handler and any outside caller both go through this method to the same delegate.
     */
    override fun notifyDataSourceClients(data: Action) {
        dataSourceDelegate.notifyDataSourceClients(data)
    }

    override fun registerDataSourceClient(client: DataSource.Client<Action>) {
        dataSourceDelegate.registerDataSourceClient(client)
    }

    override fun unregisterDataSourceClient(client: DataSource.Client<Action>) {
        dataSourceDelegate.unregisterDataSourceClient(client)
    }
}
