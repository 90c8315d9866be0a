/*
 * Shows the photo-sync screen: a toolbar with a back button, an action button that asks the
 * presenter to start syncing, two progress rows, and a state icon with a description. The
 * presenter is injected and bound in attachPresenter. Both presenter callbacks wrap their work in
 * runOnUiThread, so they may be called from any thread, but requireActivity throws if the fragment
 * is detached. The binding is taken lazily from requireView(), so it may only be used while the
 * fragment has a view.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.messenger.impl.defaultMessenger
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.support.defaultRouter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.databinding.AtFragmentAppManagementSendPhotoBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.SendPhotoContract
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.dto.SendCounter
import androidx.fragment.app.Fragment
import javax.inject.Inject

class SendPhotoFragment : Fragment(R.layout.at_fragment_app_management_send_photo),
    SendPhotoContract.View,
    BindingView<AtFragmentAppManagementSendPhotoBinding>,
    TelranexLibInjectable {
    @Inject
    override lateinit var presenter: SendPhotoContract.Presenter

    override val router: DefaultTelranexActivityRouter by defaultRouter()
    /**
     * The binding is created on first access through requireView(), which throws when there is no
     * view. Here that first access happens in onViewCreated.
     */
    override val boundView: AtFragmentAppManagementSendPhotoBinding by ViewBindingLazy(
        AtFragmentAppManagementSendPhotoBinding::class.java
    ) { requireView() }
    override val messenger: Messenger by defaultMessenger()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(boundView) {
            toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500)
            // A tap only delegates to the presenter. Whether the button is visible is decided in
            // showViewsByState.
            action.setOnClickListener {
                presenter.onStartSyncPhotos()
            }
        }
    }

    override fun attachPresenter() {
        presenter.onAttach(this)
    }

    override fun showCounters(
        sendPhotosCounter: SendCounter,
        receiveReportsCounter: SendCounter
    ) {
        requireActivity().runOnUiThread {
            with(boundView) {
                sendPhotosProgress.setModel(sendPhotosCounter)
                receiveReportsProgress.setModel(receiveReportsCounter)
            }
        }
    }

    override fun showViewsByState(state: SendPhotoContract.SyncStatus) {
        requireActivity().runOnUiThread {
            with(boundView) {
                sendPhotoStateIcon.setBackgroundResource(state.icon)
                sendPhotoStateDescription.setText(
                    resources.getString(
                        state.text,
                    )
                )
                // The button is shown only for Ready and Failure, so a sync can be started or
                // retried, but not started again while InProgress or after Completed.
                action.isVisible =
                    state is SendPhotoContract.SyncStatus.Ready || state is SendPhotoContract.SyncStatus.Failure
            }
        }
    }

    /**
     * The body is empty, so enable requests have no effect. Whether the action can be used depends
     * only on the visibility set in showViewsByState.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }
}
