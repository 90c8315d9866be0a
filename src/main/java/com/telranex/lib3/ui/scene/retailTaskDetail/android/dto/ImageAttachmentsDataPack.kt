/*
 * Bundles a list of retail task attachments, any of which may be null, with the Glide loader used
 * to display them.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.dto

import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

data class ImageAttachmentsDataPack(
    val attachments: List<TelranexRetailTaskAttachment?>,
    val imageLoader: GlideImageLoader,
)
