/*
 * Shows a task action button that switches between ready, waiting and in-progress looks and
 * reports taps as events to data source clients. Setting `model` is the single entry point: it
 * resets timers and indicators through `clear`, restyles the button from the state's fields, then
 * sets up the state's extra UI. One RxJava interval, held in `timerDisposable`, drives both the
 * elapsed-time counter and the animated dots; each tick re-reads `model` to decide what to update.
 * The view must be registered as a lifecycle observer for `ON_PAUSE` to stop that timer.
 */
package com.telranex.lib3.ui.widget.retailTask

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.telranex.common.adapter.ModelView
import com.telranex.common.extensions.android.metrics.dpToPx
import com.telranex.common.extensions.datetime.formatSecondsToHoursAndMinutesAndSeconds
import com.telranex.common.general.data.datasource.DataSource
import com.telranex.common.general.data.datasource.DefaultDataSource
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.common.general.ui.view.show
import com.telranex.common.rx.observeOnUi
import com.telranex.lib3.R
import com.telranex.lib3.databinding.AtViewTaskStateActionBinding

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Calendar
import java.util.concurrent.TimeUnit

class TaskStateActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    DataSource<TaskStateActionView.Event> by DefaultDataSource(),
    BindingView<AtViewTaskStateActionBinding>,
    LifecycleEventObserver,
    ModelView<TaskStateActionView.State> {

    override val boundView: AtViewTaskStateActionBinding by ViewBindingLazy(AtViewTaskStateActionBinding::class.java) { this }

    /**
     * A null model hides the view and leaves the old timer and texts untouched; a non-null model
     * is applied before the view is made visible.
     */
    override var model: State? = null
        set(value) {
            field = value
            if (value != null) {
                changeState(value)
            }
            visibility = if (value != null) VISIBLE else GONE
        }

    /**
     * Epoch milliseconds the in-progress timer counts from; null means no elapsed time is shown.
     */
    private var startTime: Long? = null

    /** Number of progress dots currently shown.
     * Advanced every second by the timer started in [startTimer]. */
    private var dotProgressCount = 0

    /** Line with progress dots shown while waiting. */
    private var processDots = ""

    /**
     * At most one interval subscription is live, because `startTimer` disposes this one before
     * replacing it.
     */
    private var timerDisposable: Disposable? = null

    init {
        inflateChild(R.layout.at_view_task_state_action)
        // Only Ready and InProgress produce an event, so taps while Waiting or with no model
        // notify nobody.
        boundView.action.setOnClickListener {
            when (model) {
                is State.Ready -> Event.StartTaskAction
                is State.InProgress -> Event.CompleteTaskAction
                else -> null
            }?.let { notifyDataSourceClients(it) }
        }
    }

    private fun changeState(state: State) {
        // Resetting first drops the previous state's timer, time text and dot count, so switching
        // states never leaves two tickers or stale text behind.
        clear()
        boundView.apply {
            actionTitle.text = state.title
            action.updateLayoutParams {
                height = dpToPx(state.actionButtonHeightDp)
            }
            root.run {
                setBackgroundRes(state.backgroundRes)
                elevation = state.elevation
            }
        }
        when (state) {
            is State.Ready -> boundView.apply {
                action.isEnabled = true
                actionTitle.isEnabled = true
                progress.gone()
            }
            is State.Waiting -> boundView.apply {
                showProcess()
                action.isEnabled = false
                actionTitle.isEnabled = false
                progress.gone()
            }
            is State.InProgress -> boundView.apply {
                // With a null start time no timer starts and the time stays hidden from `clear`.
                setStartTime(state.startTimeMillis)
                action.isEnabled = true
                actionTitle.isEnabled = true
                progress.show()
                state.planTimeMinutes?.let {
                    // Minutes are turned into seconds for the shared formatter, e.g. 90 minutes
                    // becomes 5400 seconds.
                    planTime.text = (it * 60).formatSecondsToHoursAndMinutesAndSeconds()
                }
                planTime.visibility = if (state.planTimeMinutes != null) VISIBLE else GONE
                timeDivider.visibility = if (state.planTimeMinutes != null) VISIBLE else GONE
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only pausing is handled; the timer restarts only when a new model is set.
            Lifecycle.Event.ON_PAUSE -> stopTimer()
            else -> Unit
        }
    }

    private fun setStartTime(time: Long?) {
        startTime = time
        if (time != null) {
            // The elapsed time is drawn at once, because the interval's first tick comes only
            // after one second.
            setTime(getDifferenceSeconds())
            startTimer()
        }
    }

    private fun setProcessDots(dots: String) {
        processDots = dots
        boundView.processDots.text = dots
    }

    private fun setTime(time: Long?) {
        if (time == null) {
            clearTime()
        } else {
            boundView.time.text = time.formatSecondsToHoursAndMinutesAndSeconds()
            boundView.time.show()
        }
    }

    private fun showProcess() {
        boundView.processDots.show()
        startTimer()
    }

    private fun startTimer() {
        stopTimer()
        // Ticks arrive every 1000 ms and are moved to the UI thread before they touch views.
        timerDisposable = Observable.interval(SECOND_MILLIS, TimeUnit.MILLISECONDS)
            .observeOnUi()
            .subscribe {
                when (model) {
                    is State.InProgress -> setTime(getDifferenceSeconds())
                    is State.Waiting -> tickProgress()
                    else -> stopTimer()
                }
            }
    }

    private fun stopTimer() {
        timerDisposable?.dispose()
    }

    private fun getDifferenceSeconds(): Long? {
        return startTime?.let {
            (Calendar.getInstance().timeInMillis - it) / SECOND_MILLIS
        }
    }

    private fun tickProgress() {
        // The count runs 1, 2, 3, then wraps to 0, so the dots cycle through ".", "..", "..." and
        // empty.
        if (++dotProgressCount > MAX_DOTS_COUNT) {
            dotProgressCount = 0
        }
        setProcessDots(PROGRESS_DOT.repeat(dotProgressCount))
    }

    private fun clear() {
        stopTimer()
        clearTime()
        clearProcessDots()
    }

    private fun clearTime() {
        // Clearing the start time also makes later calls to `getDifferenceSeconds` return null.
        startTime = null
        boundView.time.gone()
    }

    private fun clearProcessDots() {
        processDots = ""
        boundView.processDots.gone()
        dotProgressCount = 0
    }

    private fun setBackgroundRes(resId: Int?) {
        if (resId != null) {
            boundView.root.setBackgroundResource(resId)
        } else {
            boundView.root.background = null
        }
    }

    /**
     * Per-state look of the button: title, button height in dp, optional background drawable (null
     * removes the background) and elevation.
     */
    sealed class State(
        val title: String,
        val actionButtonHeightDp: Int,
        val backgroundRes: Int? = null,
        val elevation: Float = 0f
    ) {
        class Ready(title: String) : State(
            title = title,
            actionButtonHeightDp = 44,
            backgroundRes = null,
            elevation = 0f
        )

        class Waiting(title: String) : State(
            title = title,
            actionButtonHeightDp = 44,
            backgroundRes = null,
            elevation = 0f
        )

        /**
         * Only this state carries timing data: an optional start for the elapsed counter and an
         * optional plan time that, when null, hides the plan time and its divider.
         */
        class InProgress(title: String, val startTimeMillis: Long? = null, val planTimeMinutes: Long? = null) : State(
            title = title,
            actionButtonHeightDp = 40,
            backgroundRes = R.drawable.at_bg_finish_task_action,
            elevation = 7f
        )
    }

    /**
     * Emitted to data source clients when the action is tapped in Ready or InProgress.
     */
    sealed class Event {
        object StartTaskAction : Event()
        object CompleteTaskAction : Event()
    }

    private companion object {
        private const val SECOND_MILLIS = 1000L
        private const val MAX_DOTS_COUNT = 3
        private const val PROGRESS_DOT = "."
    }
}
