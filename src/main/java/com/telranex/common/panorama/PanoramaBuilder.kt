package com.telranex.common.panorama

import android.graphics.Bitmap

/**
 * Joins photos taken one after another into one picture.
 */
interface PanoramaBuilder {
    fun append(sample: Bitmap)

    /**
     * The picture of the samples so far; throws when there are none.
     */
    fun build(): Bitmap

    /**
     * Forgets the samples.
     */
    fun clean()
}
