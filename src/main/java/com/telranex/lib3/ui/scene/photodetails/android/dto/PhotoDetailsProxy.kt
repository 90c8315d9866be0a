package com.telranex.lib3.ui.scene.photodetails.android.dto

import com.telranex.lib3.api.data.model.photo.TelranexPhoto

/**
 * A page of the details screen: its photo and whether the realogram is drawn over it.
 */
data class PhotoDetailsProxy(
    val photo: TelranexPhoto,
    val isRealogramActivated: Boolean,
)
