package com.telranex.lib3.domain.photo

import com.telranex.common.geo.TelranexLocation
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.store.TelranexStore

import java.io.File

/**
 * Checks a photo taken in a store before it is sent.
 */
interface PhotoAnalyzer {

    /**
     * Measures the image and checks where it was taken. The descriptor's errors hold the
     * TelranexPhoto.ErrorMask flags found; a missing location is not an error.
     */
    fun analyze(photoFile: File, location: TelranexLocation?, store: TelranexStore): TelranexPhoto.Descriptor
}
