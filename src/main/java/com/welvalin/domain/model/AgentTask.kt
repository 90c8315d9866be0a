/*
 * Parcelable task whose label and color resource ids are fixed when it is built, from its state,
 * its time window and the clock at that moment.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import com.welvalin.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class AgentTask(
    val id: String,
    val title: String,
    val content: String,
    val startedAt: Date?,
    val deadLine: Date?,
    val state: AgentTaskState,
    val productIds: List<String>
) : Parcelable {

    /**
     * The time is captured once and is not parcelled, so a task rebuilt from a Parcel uses the
     * time it was rebuilt. This field must stay above the derived ids, which read it during init.
     */
    @IgnoredOnParcel
    private val currentDate = Date()

    @IgnoredOnParcel
    val stateColorResId: Int = if (this.isActive()) R.color.agent_task_state_new else {
        if (this.isTimeUp()) R.color.agent_task_state_time_is_up else R.color.agent_task_state_done
    }

    @IgnoredOnParcel
    val stateNameResId: Int = if (this.isActive()) R.string.agent_task_state_new else {
        if (this.isTimeUp()) R.string.agent_task_state_time_is_up else R.string.agent_task_state_done
    }

    fun isActive(): Boolean = when (state) {
        AgentTaskState.DONE,
        AgentTaskState.UNKNOWN -> false
        else -> startedAt != null && deadLine != null && startedAt.time <= currentDate.time && currentDate.time <= deadLine.time
    }

    fun isInactive(): Boolean = state == AgentTaskState.DONE || isTimeUp()

    fun isTimeUp(): Boolean = deadLine != null && (deadLine.time < currentDate.time)

}
