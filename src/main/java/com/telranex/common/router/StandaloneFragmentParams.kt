package com.telranex.common.router

import android.os.Bundle

/**
 * How TelranexActivity hosts a fragment: with an Up button when hasBackStack, with these fragment
 * arguments, in a task of its own when startInNewTask, and in the given theme unless it is -1.
 */
data class StandaloneFragmentParams(
    val hasBackStack: Boolean,
    val arguments: Bundle?,
    val startInNewTask: Boolean = false,
    val themeRes: Int = -1,
)
