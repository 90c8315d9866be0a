/*
 * Pairs one retail task attachment, which may be null, with the Glide loader that will display it.
 */
package com.telranex.lib3.ui.scene.retailTaskDetail.android.dto

import com.telranex.common.photo.glide.GlideImageLoader
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskAttachment

data class ImageAttachmentsProxy(
    val attachment: TelranexRetailTaskAttachment?,
    val loader: GlideImageLoader,
)
