/*
 * A task offered as a report filter, with its display name and task id.
 */
package com.telranex.lib3.ui.scene.reportfilters.android.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A null taskId skips the task lookup in matrixData.
 */
@Parcelize
data class TaskFilterItem(
    val name: String,
    val taskId: String?,
) : Parcelable
