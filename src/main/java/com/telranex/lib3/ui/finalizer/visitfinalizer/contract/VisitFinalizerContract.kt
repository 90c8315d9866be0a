package com.telranex.lib3.ui.finalizer.visitfinalizer.contract

import com.telranex.common.mvp.Mvp

/**
 * What a screen that completes a visit shows and where it leads.
 */
object VisitFinalizerContract {
    interface View<R : Router> : Mvp.View<R>
    interface Router : Mvp.Router
}
