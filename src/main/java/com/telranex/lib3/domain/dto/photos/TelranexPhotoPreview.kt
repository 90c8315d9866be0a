/*
 * Pairs a photo's current and draft preview images with its state and creation time. It presents
 * these as a TelranexEntity whose uuid is the photo's UUID.
 */
package com.telranex.lib3.domain.dto.photos

import com.telranex.common.photo.preview.ImagePreview
import com.telranex.lib3.api.data.contract.TelranexEntity
import com.telranex.lib3.api.data.model.photo.TelranexPhoto

data class TelranexPhotoPreview(
    private val photoUuid: String,
    val state: TelranexPhoto.State,
    val previewImage: ImagePreview?,
    val draftPreviewImage: ImagePreview?,
    override val createdAt: Long,
) : TelranexEntity {

    /**
     * Exposes the private photoUuid as the entity uuid.
     */
    override val uuid: String = photoUuid
}
