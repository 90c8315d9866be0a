/*
 * Shows the Palomna settings as fixed rows of its layout. The presenter is injected and then
 * attached in attachPresenter. It sends the rows to showSettings, which fills each matching row
 * with its title and switch and sends the row's clicks back. A click on the about row comes back
 * as showAboutPalomna, which shows an info message.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.android.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telranex.common.extensions.android.ui.view.showBackButton
import com.telranex.common.general.ui.contract.BindingView
import com.telranex.common.general.ui.contract.ViewBindingLazy
import com.telranex.common.mvp.ControlsGroup
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.common.router.support.defaultRouter
import com.telranex.lib3.R
import com.telranex.lib3.common.messenger.Messenger
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.databinding.AtFragmentAppManagementPalomnaSettingsBinding
import com.telranex.lib3.di.scopetree.app.marker.TelranexLibInjectable
import com.telranex.lib3.messenger.telranexMessenger
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.PalomnaSettingsContract
import com.telranex.lib3.ui.toolkit.DefaultImageLoader
import javax.inject.Inject

class PalomnaSettingsFragment : Fragment(R.layout.at_fragment_app_management_palomna_settings),
    PalomnaSettingsContract.View,
    BindingView<AtFragmentAppManagementPalomnaSettingsBinding>,
    TelranexLibInjectable {

    @Inject
    override lateinit var presenter: PalomnaSettingsContract.Presenter

    override val router: DefaultTelranexActivityRouter by defaultRouter()

    override val boundView: AtFragmentAppManagementPalomnaSettingsBinding by ViewBindingLazy(
        AtFragmentAppManagementPalomnaSettingsBinding::class.java
    ) { requireView() }

    override val messenger: Messenger by telranexMessenger(DefaultImageLoader)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        boundView.toolbar.showBackButton(R.drawable.at_ic_back_aquamarine_500)
    }

    override fun attachPresenter() {
        presenter.onAttach(this)
    }

    override fun showSettings(settings: List<PalomnaSettingsContract.Setting>) {
        // Each setting maps to a fixed row of the layout, so the order of the list does not change
        // the order on screen, and a setting left out of the list leaves its row unfilled.
        settings.forEach { setting ->
            val row = when (setting) {
                PalomnaSettingsContract.Setting.ABOUT -> boundView.aboutPalomna
                PalomnaSettingsContract.Setting.DEACTIVATE -> boundView.deactivate
                PalomnaSettingsContract.Setting.UP_TO_DATE -> boundView.palomnaIsUpToDate
                PalomnaSettingsContract.Setting.REMOVE_DATA -> boundView.removePalomnaData
                PalomnaSettingsContract.Setting.UPDATE_AUTOMATICALLY -> boundView.updateAutomatically
            }
            // The title resource is resolved through the fragment's getString; the switch shows
            // only for a switchable setting.
            row.setModel(getString(setting.title), setting.isSwitchable)
            // Every row reports its click, whether it is switchable or not; the presenter acts
            // only on the about row.
            row.setOnClickListener { presenter.onSettingClick(setting) }
        }
    }

    override fun showAboutPalomna() {
        // Both callbacks are empty, so closing the message leads to nothing further.
        messenger.message(TelranexMessage.Info(getString(R.string.at_app_management_palomna_setting_dialog)), null)
            .execute({}, {})
    }

    /**
     * Nothing is disabled on this screen, whatever the arguments.
     */
    override fun enableControls(enabled: Boolean, controls: ControlsGroup) {
    }
}
