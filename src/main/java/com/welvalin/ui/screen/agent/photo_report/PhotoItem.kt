/*
 * Models a photo report entry as either a Local capture or a Remote URL, with identity and content
 * checks for list diffing.
 */
package com.welvalin.ui.screen.agent.photo_report

import android.graphics.Bitmap
import android.net.Uri
import com.welvalin.ui.base.simple_adapter.Diffable
import java.util.UUID

sealed class PhotoItem(
    open val isLoading: Boolean
) : Diffable<PhotoItem> {
    data class Local(
        val captureId: String,
        val bitmap: Bitmap? = null,
        val uri: Uri? = null,
        val workerRequestId: UUID? = null
    ) : PhotoItem(workerRequestId != null) {
        /**
         * Example: a uri with no workerRequestId makes both flags true, since isLoading is then
         * false.
         */
        val canBeUploaded = uri != null && workerRequestId == null
        val canRepeatUpload = canBeUploaded && !isLoading

        override fun areItemsTheSame(otherItem: PhotoItem): Boolean =
            otherItem is Local && captureId == otherItem.captureId

        override fun areContentsTheSame(otherItem: PhotoItem): Boolean = this == otherItem
    }

    data class Remote(
        val url: String
    ) : PhotoItem(false) {
        /**
         * All Remote items match as the same item whatever their url, so a url change shows up
         * only in the content check.
         */
        override fun areItemsTheSame(otherItem: PhotoItem): Boolean = otherItem is Remote

        override fun areContentsTheSame(otherItem: PhotoItem): Boolean = this == otherItem
    }
}
