/*
 * Renders the app-management screen and forwards user actions to the injected presenter, which the
 * router and presenter bindings supply. After the view is created, the send-photo, download and
 * delete-visits rows each call the presenter. The presenter drives the view back through
 * showViewsByDownloadPalomnaState and showVisitsDataVolume. For each download state the code picks
 * a ShowDownloadState that supplies the title, chevron drawable and state-text resources. Download
 * progress is animated from the last percent shown, which previousPercent keeps between calls.
 */
package com.telranex.lib3.ui.scene.appmanagement.android.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.general.ui.view.gone
import com.telranex.common.mvp.ControlsGroup
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentAppManagementBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.appmanagement.AppManagementContract
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData
import javax.inject.Inject

internal class AppManagementFragment :
    Fragment(R.layout.at_fragment_app_management),
    AppManagementContract.View,
    BindingView<AtFragmentAppManagementBinding>,
    TelranexLibInjectable {

    @Inject
    override lateinit var router: AppManagementContract.Router

    @Inject
    override lateinit var presenter: AppManagementContract.Presenter

    /**
     * The binding is built from requireView, so read it only while the fragment's view exists,
     * from onViewCreated onward.
     */
    override val boundView: AtFragmentAppManagementBinding by ViewBindingLazy(
        AtFragmentAppManagementBinding::class.java
    ) { requireView() }

    /**
     * Created on the first read of messenger.
     */
    private val messengerLazy = telranexMessenger(DefaultImageLoader)
    override val messenger: Messenger
        get() = messengerLazy.value

    /**
     * Start point for the next progress animation; it is updated only in the DOWNLOADING branch.
     */
    private var previousPercent = 0

    /**
     * Attaches without PresenterData.
     */
    override fun attachPresenter() {
        presenter.onAttach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(boundView) {
            toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500)

            sendPhoto.setOnClickListener {
                presenter.onNavigateTo(AppManagementContract.NavDestination.SendPhoto)
            }

            downloadPalomna.setOnClickListener {
                presenter.onDownloadPalomnaClick()
            }

            deleteVisitsData.setOnClickListener {
                presenter.onNavigateTo(AppManagementContract.NavDestination.RemoveVisitData)
            }
        }
    }

    override fun showViewsByDownloadPalomnaState(data: DownloadPalomnaData.DownloadData) {
        with(boundView) {
            when (data.palomnaState) {
                DownloadPalomnaData.State.NOT_AVAILABLE -> {
                    downloadPalomna.gone()
                }

                DownloadPalomnaData.State.NOT_DOWNLOADED -> {
                    // Any nonzero size counts as a partial download: 12.5f selects
                    // PartialDownloaded, while 0f selects NotDownloaded. The size is also
                    // formatted into the state text.
                    val partial = data.filesSize != 0f
                    val showDownloadState = when (partial) {
                        true -> DownloadPalomnaData.ShowDownloadState.PartialDownloaded()
                        else -> DownloadPalomnaData.ShowDownloadState.NotDownloaded()
                    }

                    palomnaTitle.text = palomnaTitle.resources.getString(showDownloadState.title)
                    chevron.background = ContextCompat.getDrawable(
                        chevron.context,
                        showDownloadState.chevron
                    )
                    circularBar.visibility = View.GONE
                    palomnaState.text = palomnaState.resources.getString(
                        showDownloadState.stateText,
                        data.filesSize
                    )
                    // In this state the chevron opens the Intercom destination. In DOWNLOADED the
                    // listener is cleared, so tapping the chevron there does nothing.
                    chevron.setOnClickListener(null)
                    chevron.setOnClickListener {
                        presenter.onNavigateTo(
                            AppManagementContract.NavDestination.Intercom
                        )
                    }
                }

                DownloadPalomnaData.State.DOWNLOADED -> {
                    val showDownloadState = DownloadPalomnaData.ShowDownloadState.DownloadedWithSize()

                    palomnaTitle.text = palomnaTitle.resources.getString(showDownloadState.title)
                    chevron.background = ContextCompat.getDrawable(
                        chevron.context,
                        showDownloadState.chevron
                    )
                    circularBar.visibility = View.GONE
                    palomnaState.text = palomnaState.resources.getString(
                        showDownloadState.stateText,
                        data.filesSize
                    ).toString()
                    chevron.setOnClickListener(null)
                }

                DownloadPalomnaData.State.DOWNLOADING -> {
                    val showDownloadState = DownloadPalomnaData.ShowDownloadState.Downloading()

                    palomnaTitle.text = palomnaTitle.resources.getString(showDownloadState.title)
                    chevron.background = ContextCompat.getDrawable(
                        chevron.context,
                        showDownloadState.chevron
                    )
                    circularBar.visibility = View.VISIBLE
                    // Animates from the last shown percent to the new one, for example 40 to 55,
                    // and then stores 55 so that the next update starts where this one ends.
                    animateProgress(circularBar, previousPercent, data.percent)

                    previousPercent = data.percent

                    // The percent is appended to the resource text, so 55 yields the downloading
                    // text followed by "55%".
                    palomnaState.text = palomnaTitle.resources.getString(
                        showDownloadState.stateText
                    ) + "${data.percent}%"

                    chevron.setOnClickListener(null)
                    chevron.setOnClickListener {
                        presenter.onNavigateTo(
                            AppManagementContract.NavDestination.Intercom
                        )
                    }
                }
            }

            // Image row rules: NOT_DOWNLOADED hides it and clears the text. DOWNLOADED shows the
            // downloaded text only at a progress of 100 or more. DOWNLOADING updates the row only
            // when palomnaState is DOWNLOADED, and there 98 or more already counts as downloaded,
            // while 97 shows the downloading text followed by "97%". In every other case the row
            // keeps whatever it showed before.
            when (data.imagesState) {
                DownloadPalomnaData.State.NOT_DOWNLOADED -> {
                    downloadImages.visibility = View.GONE
                    imagesState.text = ""
                }

                DownloadPalomnaData.State.DOWNLOADED -> {
                    // Below 100 the row is left unchanged.
                    if (data.imagesProgress >= 100) {
                        val showDownloadState =
                            DownloadPalomnaData.ShowDownloadState.Downloaded()

                        imagesState.text = getString(showDownloadState.stateText)

                        downloadImages.visibility = View.VISIBLE
                    }
                }

                DownloadPalomnaData.State.DOWNLOADING -> {
                    // While the main data is not DOWNLOADED, image progress is not shown.
                    if (data.palomnaState == DownloadPalomnaData.State.DOWNLOADED) {
                        if (data.imagesProgress >= 98) {
                            val showDownloadState =
                                DownloadPalomnaData.ShowDownloadState.Downloaded()

                            imagesState.text = getString(showDownloadState.stateText)

                            downloadImages.visibility = View.VISIBLE
                        } else {
                            val showDownloadState =
                                DownloadPalomnaData.ShowDownloadState.Downloading()
                            imagesState.text =
                                getString(showDownloadState.stateText) + "${data.imagesProgress}%"
                            downloadImages.visibility = View.VISIBLE
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Formats value into the memory-volume string resource.
     */
    override fun showVisitsDataVolume(value: Float) {
        boundView.visitsDataVolume.text =
            resources.getString(R.string.at_app_management_memory_volume, value)
    }

    /**
     * Plays a 2000 ms linear animation from previousPercent to actualPercent, setting the bar's
     * progress on each frame. A new call starts another animator without cancelling one that is
     * already running.
     */
    private fun animateProgress(
        progressBar: ProgressBar,
        previousPercent: Int,
        actualPercent: Int
    ) {
        val animator = ValueAnimator.ofInt(previousPercent, actualPercent)
        animator.duration = 2000L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            // ofInt produces Int values, so the cast matches the animator's type.
            progressBar.progress = animatedValue
        }
        animator.start()
    }

    /**
     * Empty, so presenter calls to enable or disable controls have no effect on this screen.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }
}
