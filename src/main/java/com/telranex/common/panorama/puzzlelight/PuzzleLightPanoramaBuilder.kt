/*
 * Stacks bitmap samples into one growing image, placing each new sample below the previous result.
 * Every method locks on the instance, so calls from different threads run one at a time. build
 * fails until a sample has been appended, and clean returns to that empty state.
 */
package com.telranex.common.panorama.puzzlelight

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.telranex.common.panorama.PanoramaBuilder

class PuzzleLightPanoramaBuilder : PanoramaBuilder {

    private var currentPanorama: Bitmap? = null

    override fun build(): Bitmap = synchronized(this) {
        currentPanorama ?: throw IllegalStateException("No samples were appended")
    }

    override fun append(sample: Bitmap) {
        synchronized(this) {
            // The first sample is stored as is and later ones merge into a new bitmap. The
            // previous bitmap is recycled, so a bitmap returned by an earlier build must not be
            // used after append.
            currentPanorama = currentPanorama
                ?.let { previous -> mergeVertically(previous, sample) }
                ?: sample
        }
    }

    override fun clean() {
        synchronized(this) {
            currentPanorama = null
        }
    }

    private fun mergeVertically(bitmapOne: Bitmap, bitmapTwo: Bitmap): Bitmap {
        val w = bitmapOne.width
        val h = bitmapOne.height + bitmapTwo.height
        val c = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(c)
        val destRect = Rect(0, 0, bitmapOne.width, bitmapOne.height)

        canvas.drawBitmap(bitmapOne, null, destRect, null)
        // The second rectangle spans the first bitmap's width, so a sample of another width is
        // scaled to fit it.
        destRect[0, bitmapOne.height, w] = h
        canvas.drawBitmap(bitmapTwo, null, destRect, null)
        bitmapOne.recycle()
        return c
    }
}
