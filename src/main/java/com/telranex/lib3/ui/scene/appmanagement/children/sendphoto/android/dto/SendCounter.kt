/*
 * Holds a progress count of one kind: complete out of total, with its title resource on Type.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.android.dto

import androidx.annotation.StringRes
import com.telranex.lib3.R

data class SendCounter(
    val type: Type,
    val complete: Int,
    val total: Int,
) {
    /**
     * This is a strict equality check, so 0 of 0 counts as complete, while 5 of 3 does not.
     */
    val isAllComplete: Boolean
        get() = complete == total

    enum class Type(@StringRes val title: Int) {
        SEND_PHOTOS(R.string.at_app_management_send_photo_photos_sent),
        RECEIVE_REPORTS(R.string.at_app_management_send_photo_photos_received)
    }
}
