/*
 * Rates a photo file for blur and glare and checks where it was taken, folding the findings into
 * the error bitmask of a TelranexPhoto.Descriptor. analyze reads the image size and decodes a
 * power-of-two subsample as a grey array. That array feeds laplacianVariance and a bright-pixel
 * count, while a given location goes to VisitGeolocationValidator.
 */
package com.telranex.lib3.domain.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color

import com.telranex.common.geo.TelranexLocation
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator

import java.io.File

import javax.inject.Inject

/**
 * Blur is the variance of the Laplacian of the grey image, glare the share of overexposed pixels;
 * both are measured on the image scaled down to about ANALYSIS_SIZE pixels on its longer side.
 */
class OcvPhotoAnalyzer @Inject constructor(
    private val context: Context,
    private val geolocationValidator: VisitGeolocationValidator,
) : PhotoAnalyzer {

    override fun analyze(
        photoFile: File,
        location: TelranexLocation?,
        store: TelranexStore,
    ): TelranexPhoto.Descriptor {
        // Decodes only the header; a file that is not an image leaves a non-positive size and
        // fails the require with IllegalArgumentException.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(photoFile.path, bounds)
        val width = bounds.outWidth
        val height = bounds.outHeight
        require(width > 0 && height > 0) { "Not an image: $photoFile" }

        val options = BitmapFactory.Options().apply {
            // The largest power of two not above the longer side over ANALYSIS_SIZE; e.g. 4000 /
            // 640 = 6 gives 4, so 4000x3000 is analysed at 1000x750, and anything under 1280
            // pixels at full size.
            inSampleSize = Integer.highestOneBit((maxOf(width, height) / ANALYSIS_SIZE).coerceAtLeast(1))
        }
        val bitmap = BitmapFactory.decodeFile(photoFile.path, options)
            ?: throw IllegalArgumentException("Can't decode $photoFile")
        val grey = bitmap.toGrey()
        // Only the grey values are used from here on, so the pixels are freed early.
        bitmap.recycle()
        val sampleWidth = options.outWidth
        val sampleHeight = options.outHeight

        val blur = laplacianVariance(grey, sampleWidth, sampleHeight)
        // Share of pixels at GLARE_LEVEL or brighter; e.g. 80,000 of 750,000 is about 0.107, above
        // GLARE_THRESHOLD.
        val glare = grey.count { it >= GLARE_LEVEL }.toDouble() / grey.size

        var errors = 0
        if (blur < BLUR_THRESHOLD) errors = errors or TelranexPhoto.ErrorMask.BLUR
        if (glare > GLARE_THRESHOLD) errors = errors or TelranexPhoto.ErrorMask.GLARE
        // Without a location the geolocation flag is never set.
        if (location != null &&
            !geolocationValidator.validate(VisitGeolocationValidator.Input(location, store))
        ) {
            errors = errors or TelranexPhoto.ErrorMask.GEOLOCATION
        }
        return TelranexPhoto.Descriptor(
            blur = blur,
            glare = glare,
            errors = errors,
            originalWidth = width,
            originalHeight = height,
        )
    }

    private fun Bitmap.toGrey(): IntArray {
        val pixels = IntArray(width * height)
        getPixels(pixels, 0, width, 0, 0, width, height)
        // Integer luma with weights 0.299, 0.587 and 0.114, giving 0 to 255; white stays 255.
        return IntArray(pixels.size) {
            val pixel = pixels[it]
            (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
        }
    }

    private fun laplacianVariance(grey: IntArray, width: Int, height: Int): Double {
        // No inner pixel exists; 0.0 is under BLUR_THRESHOLD, so such an image counts as blurred.
        if (width < 3 || height < 3) return 0.0
        var sum = 0.0
        var sumOfSquares = 0.0
        var count = 0
        // The one-pixel border is skipped so that all four neighbours exist.
        for (y in 1 until height - 1) {
            for (x in 1 until width - 1) {
                val i = y * width + x
                val laplacian = grey[i - 1] + grey[i + 1] + grey[i - width] + grey[i + width] - 4 * grey[i]
                sum += laplacian
                sumOfSquares += laplacian.toDouble() * laplacian
                count++
            }
        }
        val mean = sum / count
        // Variance as the mean of squares minus the squared mean; a flat image gives 0, sharp
        // edges give large values.
        return sumOfSquares / count - mean * mean
    }

    private companion object {
        const val ANALYSIS_SIZE = 640
        const val BLUR_THRESHOLD = 100.0
        const val GLARE_LEVEL = 250
        const val GLARE_THRESHOLD = 0.1
    }
}
