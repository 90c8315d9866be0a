/*
 * Drives the Palomna settings screen. On attach it sends every Setting to the view in declaration
 * order. It answers a click only for ABOUT, by asking the view to show the about message; clicks
 * on other rows are ignored.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.presenter

import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings.PalomnaSettingsContract
import javax.inject.Inject

class PalomnaSettingsPresenter @Inject constructor() :
    AbstractPresenter<PalomnaSettingsContract.View>(),
    PalomnaSettingsContract.Presenter {

    override fun onAttach(view: PalomnaSettingsContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        view.showSettings(PalomnaSettingsContract.Setting.values().toList())
    }

    override fun onSettingClick(setting: PalomnaSettingsContract.Setting) {
        if (setting == PalomnaSettingsContract.Setting.ABOUT) view.showAboutPalomna()
    }
}
