package com.telranex.lib3.ui.scene.report.children.sos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object SosContract {

    /**
     * Whether the visit's report can come from the on-device recognition (Palomna), and if so
     * whether it is shown.
     */
    sealed class PalomnaState : Parcelable {
        @Parcelize
        data class Enable(val isActive: Boolean) : PalomnaState()

        @Parcelize
        object Disable : PalomnaState()
    }
}
