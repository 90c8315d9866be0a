package com.telranex.common.general.collections

/**
 * The place of a node in a TwoLevelTree: the index of its section and its row in that section.
 */
data class IndexPath(
    val section: Int,
    val row: Int,
)
