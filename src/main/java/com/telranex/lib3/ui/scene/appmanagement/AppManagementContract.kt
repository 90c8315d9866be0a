/*
 * Defines the app management screen. The view shows the offline recognition data's download state
 * and the data volume of the stored visits. The presenter handles navigation and the download
 * button, and the router opens the child screens.
 */
package com.telranex.lib3.ui.scene.appmanagement

import com.telranex.common.mvp.Mvp
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData

object AppManagementContract {

    interface View : Mvp.View<Router> {
        fun showViewsByDownloadPalomnaState(data: DownloadPalomnaData.DownloadData)
        fun showVisitsDataVolume(value: Float)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onNavigateTo(destination: NavDestination)

        /**
         * Downloads the offline recognition data, or opens its settings once it is downloaded.
         */
        fun onDownloadPalomnaClick()
    }

    interface Router : Mvp.Router {
        fun navigateToSendPhoto()
        fun navigateToPalomnaSettings()
        fun navigateToTechSupport()
    }

    /**
     * RemoveVisitData opens no screen; the presenter asks the user before clearing.
     */
    sealed class NavDestination {
        object SendPhoto : NavDestination()
        object RemoveVisitData : NavDestination()
        object Intercom : NavDestination()
    }
}
