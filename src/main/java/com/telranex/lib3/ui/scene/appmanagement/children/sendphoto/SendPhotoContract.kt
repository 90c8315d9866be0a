/*
 * Defines how the photo-sync screen's presenter and view talk to each other. The view forwards the
 * start action to onStartSyncPhotos. The presenter pushes back two SendCounter values and a
 * SyncStatus. Each SyncStatus subclass pairs a default drawable with a default string resource, so
 * a view can draw any state from icon and text alone.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.dto.SendCounter

object SendPhotoContract {

    interface Presenter : Mvp.Presenter<View> {
        fun onStartSyncPhotos()
    }

    interface View : Mvp.View<Mvp.Router> {
        fun showCounters(sendPhotosCounter: SendCounter, receiveReportsCounter: SendCounter)

        fun showViewsByState(state: SyncStatus)
    }

    /**
     * Each subclass overrides both properties and passes them to this constructor, so reading
     * through a SyncStatus reference gives the same ids as reading through the subclass. Callers
     * may pass other ids in place of the defaults.
     */
    sealed class SyncStatus(
        @DrawableRes open val icon: Int,
        @StringRes open val text: Int
    ) {
        class Ready(
            @DrawableRes override val icon: Int = R.drawable.at_ic_sync_ready,
            @StringRes override val text: Int = R.string.at_app_management_send_photo_report_desc_state_ready
        ) : SyncStatus(icon, text)

        class InProgress(
            @DrawableRes override val icon: Int = R.drawable.at_ic_sync_progress,
            @StringRes override val text: Int = R.string.at_app_management_send_photo_report_desc_state_in_progress
        ) : SyncStatus(icon, text)

        class Completed(
            @DrawableRes override val icon: Int = R.drawable.at_ic_sync_success,
            @StringRes override val text: Int = R.string.at_app_management_send_photo_report_desc_state_success
        ) : SyncStatus(icon, text)

        class Failure(
            @DrawableRes override val icon: Int = R.drawable.at_ic_sync_failure,
            @StringRes override val text: Int = R.string.at_app_management_send_photo_report_desc_state_failure
        ) : SyncStatus(icon, text)
    }

    /**
     * Empty is one shared all-zero instance, and data-class equality compares all four counts.
     */
    data class PhotoCounters(val totalPhotos: Int, val sentPhotos: Int, val totalReports: Int, val receiveReports: Int) {
        companion object {
            val Empty: PhotoCounters = PhotoCounters(0, 0, 0, 0)
        }
    }
}
