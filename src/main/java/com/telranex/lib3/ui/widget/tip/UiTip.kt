package com.telranex.lib3.ui.widget.tip

/**
 * A view that briefly shows itself to tell the user something has happened.
 */
interface UiTip {
    fun fireTip()
}
