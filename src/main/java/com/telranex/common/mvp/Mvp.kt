package com.telranex.common.mvp

import com.telranex.lib3.common.messenger.Messenger

/**
 * The parts of a screen: the view shows, the presenter decides, the router leads elsewhere.
 */
object Mvp {

    interface Router {
        /**
         * Leaves the screen, handing the result to the screen that opened it.
         */
        fun navigateBack(result: RouterResult? = null)
    }

    interface View<R : Router> : ControlsView {
        val presenter: Presenter<*>
        val router: R
        val messenger: Messenger

        /**
         * Called once the view exists; attaches the presenter with the screen's arguments.
         */
        fun attachPresenter()
    }

    interface Presenter<V : View<*>> {
        fun onAttach(view: V, data: PresenterData? = null)

        /**
         * The view is gone; work started for it stops.
         */
        fun onDetach()

        /**
         * A part of a presenter that works on the same view.
         */
        interface Delegate<V : View<*>> : Presenter<V>
    }
}
