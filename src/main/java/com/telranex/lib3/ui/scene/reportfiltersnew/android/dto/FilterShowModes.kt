/*
 * Maps a list of matrix or task filters to a show mode by its size alone: 0 gives Empty, 1 gives
 * Single, and any larger count, such as 5, gives Multiple.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.android.dto

import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterTask

fun checkMatrixFilterShowMode(filters: List<FilterMatrix>): FilterShowMode = showModeOf(filters.size)

fun checkTaskFilterShowMode(filters: List<FilterTask>): FilterShowMode = showModeOf(filters.size)

private fun showModeOf(count: Int): FilterShowMode = when (count) {
    0 -> FilterShowMode.Empty
    1 -> FilterShowMode.Single
    else -> FilterShowMode.Multiple
}
