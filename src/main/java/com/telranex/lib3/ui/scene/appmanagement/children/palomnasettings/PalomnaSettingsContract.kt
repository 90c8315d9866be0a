/*
 * Defines the Palomna settings screen. Its presenter hands the view the rows to show and is told
 * which row was clicked; showAboutPalomna shows the about text.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.palomnasettings

import androidx.annotation.StringRes
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.R

object PalomnaSettingsContract {

    interface View : Mvp.View<Mvp.Router> {
        fun showSettings(settings: List<Setting>)
        fun showAboutPalomna()
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onSettingClick(setting: Setting)
    }

    /**
     * The rows of the screen, in their order; a switchable row shows whether it is on.
     */
    enum class Setting(@StringRes val title: Int, val isSwitchable: Boolean) {
        /**
         * title is a string resource id that the view resolves; isSwitchable decides whether the
         * row shows a switch.
         */
        ABOUT(R.string.at_app_management_palomna_setting_about, false),
        DEACTIVATE(R.string.at_app_management_palomna_setting_deactivate, true),
        UP_TO_DATE(R.string.at_app_management_palomna_setting_palomna_is_up_to_date, false),
        REMOVE_DATA(R.string.at_app_management_palomna_setting_remove_palomna_data, false),
        UPDATE_AUTOMATICALLY(R.string.at_app_management_palomna_setting_update_automatically, true),
    }
}
