package com.telranex.lib3.ui.scene.photodetails.android.dto

import com.telranex.lib3.api.data.model.photo.TelranexPhoto

/**
 * The photos the details screen pages through, starting at selectedPosition.
 */
data class PhotoDetailsPack(
    val photos: List<TelranexPhoto>,
    val selectedPosition: Int,
)
