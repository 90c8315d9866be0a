/*
 * Pairs one task attachment, which may be null, with the Glide loader that shows it.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.android.dto

import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

internal data class SfaTaskImageAttachmentsProxy(
    val attachment: TelranexRetailTaskAttachment?,
    val loader: GlideImageLoader,
)
