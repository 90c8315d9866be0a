/*
 * Tells its listener to move to the previous or next page.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.android.widget

interface HeaderNavigationListener {
    fun onPreviousPage()
    fun onNextPage()
}
