/*
 * Callback telling its listener whether the palomna header toggle was turned on or off.
 */
package com.telranex.lib3.ui.scene.report.children.sos.widget

interface PalomnaHeaderListener {
    fun onPalomnaStateChanged(enabled: Boolean)
}
