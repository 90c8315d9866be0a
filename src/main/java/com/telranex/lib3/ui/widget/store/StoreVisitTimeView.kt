/*
 * Shows one row, an icon plus a line of text, that summarizes a store visit's planned or actual
 * timing. Assigning model builds a VisitTimeInfo, Visited when the visit state is CLOSED and
 * NotVisited otherwise, and assigns it to visitTimeInfo. That setter chooses a VisitTimeStatus
 * through one of two getTimeStatus overloads and assigns it to visitTimeStatus. That setter in
 * turn sets the icon and text through getVisitStatusText. The whole chain runs inside property
 * setters, so the views change as soon as model is assigned. Plan durations arrive in minutes and
 * are turned into milliseconds before formatting; times are formatted by one formatter built at
 * construction.
 */
package com.telranex.lib3.ui.widget.store

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.telranex.common.adapter.ModelView
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.general.ui.view.inflateChild
import com.telranex.lib3.R
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.utils.TimeUtils
import com.telranex.lib3.databinding.AtViewStoreVisitTimeBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Horizontal LinearLayout that inflates its own layout and acts as a ModelView for a store paired
 * with its visit status.
 */
class StoreVisitTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BindingView<AtViewStoreVisitTimeBinding>, ModelView<TelranexStoreWithVisitStatus> {

    /**
     * Binding is resolved lazily against this view, so it can be reached only after the init block
     * has inflated the layout.
     */
    override val boundView: AtViewStoreVisitTimeBinding by ViewBindingLazy(AtViewStoreVisitTimeBinding::class.java) { this }

    /**
     * A null model hides the row; a non-null one rebuilds visitTimeInfo and then sets visibility
     * from the store's plan-time flag.
     */
    override var model: TelranexStoreWithVisitStatus? = null
        set(value) {
            field = value

            val hasPlanTime = if (field != null) {
                val status = value?.visitStatus
                // Only a CLOSED visit is judged against the plan; every other state, or a missing
                // status, shows the plan itself.
                val isVisited = status?.state == TelranexVisit.State.CLOSED
                val storeVisitInfo = value?.storeVisitInfo

                val startedAt = storeVisitInfo?.visitTimePlan?.dateStart
                val finishedAt = storeVisitInfo?.visitTimePlan?.dateEnd
                val planDuration = storeVisitInfo?.visitTimePlan?.duration

                val info = if (isVisited) {
                    // Missing actual values become 0L. For example, a null startedAt compared with
                    // a non-negative plan start counts as on time, and a null duration passes any
                    // non-negative planned minutes.
                    VisitTimeInfo.Visited(
                        status?.startedAt ?: 0L,
                        status?.completedAt ?: 0L,
                        status?.duration ?: 0L,
                        startedAt,
                        finishedAt,
                        planDuration,
                    )
                } else {
                    VisitTimeInfo.NotVisited(
                        startedAt,
                        finishedAt,
                        planDuration,
                    )
                }

                // Runs the setter chain before the visibility line below, so the final visibility
                // comes from hasPlanTime and not from anything the chain did.
                visitTimeInfo = info
                storeVisitInfo?.hasPlanTime() ?: false
            } else {
                false
            }

            // The row is shown only for a non-null model whose visit info reports plan time;
            // otherwise it is collapsed.
            boundView.root.isVisible = value != null && hasPlanTime
        }

    /**
     * The Kotlin smart cast in each branch makes the matching getTimeStatus overload run;
     * assigning null collapses the row instead.
     */
    private var visitTimeInfo: VisitTimeInfo? = null
        set(value) {
            field = value
            when (value) {
                is VisitTimeInfo.Visited -> {
                    visitTimeStatus = getTimeStatus(value)
                }
                is VisitTimeInfo.NotVisited -> {
                    visitTimeStatus = getTimeStatus(value)
                }
                else -> {
                    boundView.root.gone()
                }
            }
        }

    /**
     * A null status clears the text but leaves whatever icon was set before.
     */
    private var visitTimeStatus: VisitTimeStatus? = null
        set(value) {
            field = value
            boundView.time.text = value?.let {
                boundView.icon.setImageResource(value.imgRes)
                getVisitStatusText(value)
            }
        }

    /**
     * Plan start and end are passed to the formatter as epoch milliseconds, while the plan
     * duration is in minutes.
     */
    private sealed class VisitTimeInfo(
        val planTimeStart: Long?,
        val planTimeEnd: Long?,
        val planDurationMinute: Long?,
    ) {
        class Visited(
            val startedAt: Long,
            val finishedAt: Long,
            val durationMillis: Long,
            planTimeStart: Long? = null,
            planTimeEnd: Long? = null,
            planDurationMinute: Long? = null,
        ) : VisitTimeInfo(planTimeStart, planTimeEnd, planDurationMinute)

        class NotVisited(
            planTimeStart: Long? = null,
            planTimeEnd: Long? = null,
            planDurationMinute: Long? = null,
        ) : VisitTimeInfo(planTimeStart, planTimeEnd, planDurationMinute)
    }

    /**
     * The nested group sets the icon: Plan, Successfully or Failed. Each leaf carries only the
     * values its text template needs.
     */
    private sealed class VisitTimeStatus(val imgRes: Int) {
        sealed class Plan : VisitTimeStatus(R.drawable.at_ic_visit_time_plan) {
            data class Start(val startedAt: Long) : Plan()
            data class End(val finishedAt: Long) : Plan()
            data class Duration(val durationMillis: Long) : Plan()
            data class StartWithDuration(val startedAt: Long, val durationMillis: Long) : Plan()
            data class EndWithDuration(val finishedAt: Long, val durationMillis: Long) : Plan()
            data class StartWithPlanEnd(val startedAt: Long, val finishedAt: Long) : Plan()
        }

        sealed class Successfully : VisitTimeStatus(R.drawable.at_ic_visit_time_successfull) {
            data class ByPlan(val durationMillis: Long) : Successfully()
            data class ByDuration(val durationMillis: Long) : Successfully()
            data class ByStart(val startedAt: Long) : Successfully()
            data class ByEnd(val finishedAt: Long) : Successfully()
        }

        sealed class Failed : VisitTimeStatus(R.drawable.at_ic_visit_time_failed) {
            class ByPlan(val durationMillis: Long) : Failed()
            data class ByStart(val planTimeStart: Long) : Failed()
            data class ByEnd(val planTimeEnd: Long) : Failed()
            data class ByDuration(val planDurationMillis: Long) : Failed()
        }
    }

    /**
     * Built once at construction, so the pattern does not follow a later change to the 24-hour
     * setting or the locale.
     */
    private val timeFormatterToHoursAndMinutes: SimpleDateFormat = SimpleDateFormat(
        getTimePattern(),
        Locale.getDefault(),
    )

    init {
        // Inflates the row's children into this layout before any binding access happens.
        inflateChild(R.layout.at_view_store_visit_time)
        orientation = HORIZONTAL
    }

    /**
     * Exhaustive over the sealed hierarchy, so a new status subclass fails to compile until it
     * gets a text here.
     */
    private fun getVisitStatusText(status: VisitTimeStatus) = when (status) {
        is VisitTimeStatus.Plan.Duration -> {
            formatDurationToHoursAndMinutes(status.durationMillis)
        }
        is VisitTimeStatus.Plan.Start -> {
            resources.getString(
                R.string.at_template_visit_plan_time_start,
                timeFormatterToHoursAndMinutes.format(status.startedAt),
            )
        }
        is VisitTimeStatus.Plan.End -> {
            resources.getString(
                R.string.at_template_visit_plan_complete_by,
                timeFormatterToHoursAndMinutes.format(status.finishedAt),
            )
        }
        is VisitTimeStatus.Plan.StartWithDuration -> {
            // Start time and duration are joined with ", " into the single argument of the start
            // template.
            resources.getString(
                R.string.at_template_visit_plan_time_start,
                timeFormatterToHoursAndMinutes.format(status.startedAt) + ", " +
                    formatDurationToHoursAndMinutes(status.durationMillis),
            )
        }
        is VisitTimeStatus.Plan.EndWithDuration -> {
            resources.getString(
                R.string.at_template_visit_plan_complete_by,
                timeFormatterToHoursAndMinutes.format(status.finishedAt) + ", " +
                    formatDurationToHoursAndMinutes(status.durationMillis),
            )
        }
        is VisitTimeStatus.Plan.StartWithPlanEnd -> {
            // This template takes two arguments, the planned start and the planned end.
            resources.getString(
                R.string.at_template_visit_plan_complete_in_time_start_end,
                timeFormatterToHoursAndMinutes.format(status.startedAt),
                timeFormatterToHoursAndMinutes.format(status.finishedAt),
            )
        }
        is VisitTimeStatus.Successfully.ByPlan -> {
            // A visit checked against two plan fields shows only the actual duration, wrapped in
            // the generic done-duration template.
            formatVisitDurationString(status.durationMillis)
        }
        is VisitTimeStatus.Successfully.ByStart -> {
            resources.getString(
                R.string.at_template_visit_success_time_started_by_start,
                timeFormatterToHoursAndMinutes.format(status.startedAt),
            )
        }
        is VisitTimeStatus.Successfully.ByEnd -> {
            resources.getString(
                R.string.at_template_visit_success_time_finished_by_end,
                timeFormatterToHoursAndMinutes.format(status.finishedAt),
            )
        }
        is VisitTimeStatus.Successfully.ByDuration -> {
            resources.getString(
                R.string.at_template_visit_success_duration_finished_in,
                formatDurationToHoursAndMinutes(status.durationMillis),
            )
        }
        is VisitTimeStatus.Failed.ByPlan -> {
            formatVisitDurationString(status.durationMillis)
        }
        is VisitTimeStatus.Failed.ByStart -> {
            resources.getString(
                R.string.at_template_visit_failed_time_started_after_start,
                timeFormatterToHoursAndMinutes.format(status.planTimeStart),
            )
        }
        is VisitTimeStatus.Failed.ByEnd -> {
            resources.getString(
                R.string.at_template_visit_failed_time_finished_after_end,
                timeFormatterToHoursAndMinutes.format(status.planTimeEnd),
            )
        }
        is VisitTimeStatus.Failed.ByDuration -> {
            // The duration shown is the planned limit, not the actual time taken.
            resources.getString(
                R.string.at_template_visit_failed_duration_finished_in_plan,
                formatDurationToHoursAndMinutes(status.planDurationMillis),
            )
        }
    }

    /**
     * Wraps a formatted duration in the done-duration template.
     */
    private fun formatVisitDurationString(durationMillis: Long) = resources.getString(
        R.string.at_template_visit_done_duration,
        formatDurationToHoursAndMinutes(durationMillis),
    )

    private fun formatDurationToHoursAndMinutes(durationMillis: Long): String {
        // The split into hours and minutes is done by TimeUtils. When the hours part is 0, only
        // the minute template is used, so a zero count such as "0 h" never appears.
        val duration = TimeUtils.convertToDuration(durationMillis)
        return if (duration.hours == 0) {
            resources.getString(
                R.string.at_template_visit_done_duration_minute,
                duration.minutes,
            )
        } else {
            resources.getString(
                R.string.at_template_visit_done_duration_hour_minute,
                duration.hours,
                duration.minutes,
            )
        }
    }

    /**
     * Applies the plan checks in a fixed priority: start plus end, start plus duration, end plus
     * duration, duration alone, start alone, end alone. It returns null when no plan field is
     * present.
     */
    private fun getTimeStatus(
        info: VisitTimeInfo.Visited,
    ): VisitTimeStatus? {
        val planTimeStart = info.planTimeStart
        val planTimeEnd = info.planTimeEnd
        val planDurationMinute = info.planDurationMinute

        // Each check stays null when its plan field is absent. The checks below test for == false,
        // so an absent check never causes a failure.
        val timeInfoWasInTime = planTimeStart?.let { info.startedAt <= it }
        val timeCompletedWasInTime = planTimeEnd?.let { info.finishedAt <= it }
        // Whole minutes are compared, with the remainder truncated. For example, 2,759,000 ms (45
        // min 59 s) becomes 45 and passes a 45-minute plan.
        val durationWasInTime = if (planDurationMinute != null) {
            (info.durationMillis / 60000L) <= planDurationMinute
        } else {
            null
        }

        return when {
            // When both times are planned, any planned duration is ignored, and a late start is
            // reported before a late finish. For example, a plan of 10:00 to 11:00 with a start at
            // 10:05 gives Failed.ByStart even if the visit also ended late.
            planTimeStart != null && planTimeEnd != null -> {
                when {
                    timeInfoWasInTime == false -> VisitTimeStatus.Failed.ByStart(planTimeStart)
                    timeCompletedWasInTime == false -> VisitTimeStatus.Failed.ByEnd(planTimeEnd)
                    else -> VisitTimeStatus.Successfully.ByPlan(info.durationMillis)
                }
            }
            planTimeStart != null && planDurationMinute != null -> {
                when {
                    timeInfoWasInTime == false -> VisitTimeStatus.Failed.ByStart(planTimeStart)
                    // The planned minutes are multiplied by 60,000 so the failure carries
                    // milliseconds. For example, 30 minutes becomes 1,800,000.
                    durationWasInTime == false ->
                        VisitTimeStatus.Failed.ByDuration(planDurationMinute * 60_000L)
                    else -> VisitTimeStatus.Successfully.ByPlan(info.durationMillis)
                }
            }
            planTimeEnd != null && planDurationMinute != null -> {
                when {
                    timeCompletedWasInTime == false -> VisitTimeStatus.Failed.ByEnd(planTimeEnd)
                    durationWasInTime == false ->
                        VisitTimeStatus.Failed.ByDuration(planDurationMinute * 60_000L)
                    else -> VisitTimeStatus.Successfully.ByPlan(info.durationMillis)
                }
            }
            // Reached only when neither time is planned, so the duration check alone decides the
            // result.
            planDurationMinute != null -> {
                if (durationWasInTime == false) {
                    VisitTimeStatus.Failed.ByDuration(planDurationMinute * 60_000L)
                } else {
                    VisitTimeStatus.Successfully.ByDuration(info.durationMillis)
                }
            }
            planTimeStart != null -> {
                if (timeInfoWasInTime == false) {
                    VisitTimeStatus.Failed.ByStart(planTimeStart)
                } else {
                    // Success here reports the actual start time, not the planned one.
                    VisitTimeStatus.Successfully.ByStart(info.startedAt)
                }
            }
            planTimeEnd != null -> {
                if (timeCompletedWasInTime == false) {
                    VisitTimeStatus.Failed.ByEnd(planTimeEnd)
                } else {
                    VisitTimeStatus.Successfully.ByEnd(info.finishedAt)
                }
            }
            else -> null
        }
    }

    /**
     * Uses the same priority as the visited overload but only describes the plan. With both times
     * present, the planned duration is not shown.
     */
    private fun getTimeStatus(
        info: VisitTimeInfo.NotVisited,
    ): VisitTimeStatus? {
        val planTimeStart = info.planTimeStart
        val planTimeEnd = info.planTimeEnd
        val planDurationMinute = info.planDurationMinute

        return when {
            planTimeStart != null && planTimeEnd != null -> {
                VisitTimeStatus.Plan.StartWithPlanEnd(planTimeStart, planTimeEnd)
            }
            planTimeStart != null && planDurationMinute != null -> {
                VisitTimeStatus.Plan.StartWithDuration(
                    planTimeStart,
                    planDurationMinute * 60_000L,
                )
            }
            planTimeEnd != null && planDurationMinute != null -> {
                VisitTimeStatus.Plan.EndWithDuration(
                    planTimeEnd,
                    planDurationMinute * 60_000L,
                )
            }
            planTimeStart != null -> VisitTimeStatus.Plan.Start(planTimeStart)
            planTimeEnd != null -> VisitTimeStatus.Plan.End(planTimeEnd)
            // Lowest priority. For example, a 90-minute plan becomes Duration(5,400,000).
            planDurationMinute != null -> {
                VisitTimeStatus.Plan.Duration(planDurationMinute * 60_000L)
            }
            else -> null
        }
    }

    /**
     * The device's 24-hour setting wins. Otherwise English locales get the AM/PM marker and all
     * other locales get a 12-hour clock without it.
     */
    private fun getTimePattern() = when {
        DateFormat.is24HourFormat(context) -> FORMAT_24HOUR
        else -> when {
            Locale.getDefault().language.lowercase() == "en" -> FORMAT_12HOUR_EN
            else -> FORMAT_12HOUR
        }
    }

    companion object {
        /**
         * Pattern letters follow SimpleDateFormat: hh is the 1–12 hour, HH is the 0–23 hour and a
         * is the AM/PM marker.
         */
        private const val FORMAT_12HOUR = "hh:mm"
        private const val FORMAT_12HOUR_EN = "hh:mm a"
        private const val FORMAT_24HOUR = "HH:mm"
    }
}
