/*
 * Drives the app management screen. On attach it listens for Palomna download events, then loads
 * the visits' data volume and the Palomna download state, keeping the last state for the download
 * button. Navigation goes to the router, except removing visit data: that step asks first, then
 * reloads the volume after clearing. The download button picks its action from the kept state. A
 * confirmed download first marks the state DOWNLOADING and starts the sync only if that update
 * succeeds.
 */
package com.telranex.lib3.ui.scene.appmanagement.presenter

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.events.listen
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.message
import com.telranex.lib3.R
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.common.messenger.TelranexQuestion
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract
import com.telranex.lib3.ui.scene.appmanagement.usecase.ClearVisitsDataUseCase
import com.telranex.lib3.ui.scene.appmanagement.usecase.GetVisitsDataVolumeUseCase
import com.telranex.lib3.usecase.offline.downloadState.GetPalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import com.telranex.lib3.usecase.offline.event.DownloadPalomnaEvent
import com.telranex.lib3.usecase.offline.sync.SyncPalomnaUseCase
import javax.inject.Inject

class AppManagementPresenter @Inject constructor(
    private val getVisitsDataVolumeUseCase: GetVisitsDataVolumeUseCase,
    private val clearVisitsDataUseCase: ClearVisitsDataUseCase,
    private val stringProvider: StringProvider,
    private val resourceProvider: AppManagementResourceProvider,
    private val syncPalomnaUseCase: SyncPalomnaUseCase,
    private val eventManager: TelranexEventManager,
    private val telranexEnvironment: TelranexEnvironment,
    private val getPalomnaDownloadStateUseCase: GetPalomnaDownloadStateUseCase,
    private val updatePalomnaDownloadStateUseCase: UpdatePalomnaDownloadStateUseCase,
) : AbstractPresenter<AppManagementContract.View>(),
    AppManagementContract.Presenter {

    /**
     * The last state loaded; it is null until the first load succeeds.
     */
    private var palomnaData: DownloadPalomnaData.DownloadData? = null

    override fun onAttach(view: AppManagementContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        +listen(eventManager.stream()) {
            // Every download event reloads the state, and the row then shows it.
            if (it is DownloadPalomnaEvent) loadPalomnaState()
        }
        loadVisitsDataVolume()
        loadPalomnaState()
    }

    /**
     * Errors are dropped, so the last volume shown stays on screen.
     */
    private fun loadVisitsDataVolume() {
        +getVisitsDataVolumeUseCase.build(null)
            .execute({ view.showVisitsDataVolume(it.visitsDataVolume) }, {})
    }

    /**
     * Without Palomna on the portal its row is shown as not available.
     */
    private fun loadPalomnaState() {
        +getPalomnaDownloadStateUseCase.build(null)
            .execute({
                val data = it.data
                // The loaded object is changed in place before it is kept and shown, so both the
                // kept copy and the view see NOT_AVAILABLE.
                if (!telranexEnvironment.isPalomnaEnabled) data.palomnaState = DownloadPalomnaData.State.NOT_AVAILABLE
                palomnaData = data
                view.showViewsByDownloadPalomnaState(data)
            }, {})
    }

    override fun onNavigateTo(destination: AppManagementContract.NavDestination) {
        when (destination) {
            AppManagementContract.NavDestination.SendPhoto -> view.router.navigateToSendPhoto()
            AppManagementContract.NavDestination.Intercom -> view.router.navigateToTechSupport()
            // Only a positive answer clears the data; any other answer, or an error, does nothing.
            AppManagementContract.NavDestination.RemoveVisitData ->
                +view.messenger.question(resourceProvider.createRemoveVisitsDataQuestion())
                    .execute({ if (it == TelranexQuestion.Result.Positive) clearVisitsData() }, {})
        }
    }

    private fun clearVisitsData() {
        +clearVisitsDataUseCase.build(null)
            .execute({
                // The volume is read again so the screen shows what remains after the clearing.
                loadVisitsDataVolume()
            }, {
                // A failed clearing only shows a message; the volume is not reloaded.
                message(stringProvider.getString(R.string.at_app_management_remove_visit_data_something_wrong))
            })
    }

    override fun onDownloadPalomnaClick() {
        // Until the first state load has succeeded, the click is ignored.
        val data = palomnaData ?: return
        when (data.palomnaState) {
            DownloadPalomnaData.State.NOT_AVAILABLE -> +view.messenger.message(resourceProvider.createUsingPalomnaMessage(), null)
                .execute({}, {})
            DownloadPalomnaData.State.DOWNLOADED -> view.router.navigateToPalomnaSettings()
            // A click during a download does nothing.
            DownloadPalomnaData.State.DOWNLOADING -> Unit
            DownloadPalomnaData.State.NOT_DOWNLOADED -> {
                // Data partly downloaded before is offered again with the warning that it failed.
                val question = if (data.filesSize != 0f) {
                    resourceProvider.createAttentionRepeatDownloadOfflineDataQuestion()
                } else {
                    resourceProvider.createAttentionBeforeDownloadOfflineDataQuestion()
                }
                +view.messenger.question(question)
                    .execute({ if (it == TelranexQuestion.Result.Positive) downloadPalomna() }, {})
            }
        }
    }

    /**
     * A download that fails leaves the data not downloaded, and the row says so.
     */
    private fun downloadPalomna() {
        +updatePalomnaDownloadStateUseCase
            .build(UpdatePalomnaDownloadStateUseCase.Param(palomnaState = DownloadPalomnaData.State.DOWNLOADING))
            .execute({
                +syncPalomnaUseCase.build(null).execute({}, {
                    +updatePalomnaDownloadStateUseCase
                        .build(UpdatePalomnaDownloadStateUseCase.Param(palomnaState = DownloadPalomnaData.State.NOT_DOWNLOADED))
                        .execute({}, {})
                    // The repeat question's text is reused as a plain message; no answer is
                    // awaited here.
                    message(resourceProvider.createAttentionRepeatDownloadOfflineDataQuestion().question)
                })
            }, {})
    }
}
