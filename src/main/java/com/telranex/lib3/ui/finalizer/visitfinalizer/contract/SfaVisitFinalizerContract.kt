package com.telranex.lib3.ui.finalizer.visitfinalizer.contract

import com.telranex.common.mvp.Mvp

/**
 * What a screen that completes an SFA visit shows and where it leads.
 */
object SfaVisitFinalizerContract {
    interface View<R : Router> : Mvp.View<R>
    interface Router : Mvp.Router
}
