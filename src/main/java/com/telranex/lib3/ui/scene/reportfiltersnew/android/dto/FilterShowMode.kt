package com.telranex.lib3.ui.scene.reportfiltersnew.android.dto

/**
 * How many choices a filter has: none and one leave nothing to choose.
 */
sealed class FilterShowMode {
    object Empty : FilterShowMode()
    object Single : FilterShowMode()
    object Multiple : FilterShowMode()
}
