/*
 * Shows how long a visit has lasted as text with a status icon. With no session start in the
 * model, the figure is frozen and compared against the planned minutes to pick the icon. With a
 * session start, a one-second UI-thread ticker re-renders the stored duration plus the time
 * elapsed since that start. While ticking, the icon stays the default one.
 */
package com.telranex.lib3.ui.widget.visit

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.telranex.common.adapter.ModelView
import com.telranex.common.extensions.datetime.formatSecondsToHoursAndMinutesAndSeconds
import com.telranex.common.general.ui.view.setDrawableStart
import com.telranex.common.rx.observeOnUi
import com.telranex.lib3.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class VisitDurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ModelView<VisitDurationView.VisitDuration?> {

    /**
     * durationMillis is time already counted; sessionStartTime, in epoch milliseconds, marks a
     * running session whose elapsed time is added on top.
     */
    data class VisitDuration(
        val durationMillis: Long,
        val sessionStartTime: Long? = null,
        val planDurationInMinutes: Long? = null
    )

    private var visitDurationTimer: Disposable? = null

    /**
     * Initializing the property skips this setter, so the drawable is applied only on a later
     * assignment.
     */
    private var visitDurationStatus = VisitDurationStatus.DEFAULT
        set(value) {
            field = value
            setDrawableStart(value.imgRes)
        }

    override var model: VisitDuration? = null
        set(value) {
            field = value
            // A null model also lands here; calculateDuration then falls back to zero and the
            // status stays default.
            if (value?.sessionStartTime == null) {
                stopVisitDurationTimer()
                setVisitDuration()
            } else {
                updateDuration()
                startTimer()
                visitDurationStatus = VisitDurationStatus.DEFAULT
            }
        }

    /**
     * Public so hosts can stop ticking; the text keeps its last rendered value.
     */
    fun stopVisitDurationTimer() {
        visitDurationTimer?.dispose()
        visitDurationTimer = null
    }

    private fun updateDuration() {
        // Integer division drops the leftover milliseconds, e.g. 61 999 ms renders as 61 seconds.
        val duration = calculateDuration() / 1000
        text = duration.formatSecondsToHoursAndMinutesAndSeconds()
    }

    private fun setVisitDuration() {
        val duration = calculateDuration() / 1000
        text = duration.formatSecondsToHoursAndMinutesAndSeconds()
        visitDurationStatus = getVisitStatusByPlanDuration(duration)
    }

    private fun getVisitStatusByPlanDuration(durationSeconds: Long): VisitDurationStatus {
        val planDuration = model?.planDurationInMinutes ?: return VisitDurationStatus.DEFAULT
        // Minutes are truncated, e.g. plan 30: 1799 s gives 29 and SUCCESSFUL, 1860 s gives 31 and
        // DEFAULT; zero seconds is never successful.
        return if (durationSeconds > 0 && (durationSeconds / 60) <= planDuration) {
            VisitDurationStatus.SUCCESSFUL
        } else {
            VisitDurationStatus.DEFAULT
        }
    }

    private fun calculateDuration(): Long =
        (model?.durationMillis ?: 0L) + calculateActiveDuration()

    private fun calculateActiveDuration(): Long {
        return model?.sessionStartTime?.let {
            Calendar.getInstance().timeInMillis - it
        } ?: 0L
    }

    private fun startTimer() {
        // Disposing first keeps at most one subscription, so repeated model assignments do not
        // stack tickers.
        stopVisitDurationTimer()
        // The first tick arrives one second after subscribing, which is why the setter renders
        // once before starting the timer.
        visitDurationTimer = Observable.interval(1, TimeUnit.SECONDS)
            .observeOnUi()
            .subscribe { updateDuration() }
    }

    private enum class VisitDurationStatus(
        @DrawableRes val imgRes: Int
    ) {
        DEFAULT(R.drawable.at_ic_visit_duration_default),
        SUCCESSFUL(R.drawable.at_ic_visit_duration_successfull);
    }
}
