/*
 * Pairs a list of retail-task attachments with the Glide-based loader used to show them, in one
 * value.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.dto

import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

internal data class SfaTaskImageAttachmentsDataPack(
    val attachments: List<TelranexRetailTaskAttachment>,
    val imageLoader: GlideImageLoader,
)
