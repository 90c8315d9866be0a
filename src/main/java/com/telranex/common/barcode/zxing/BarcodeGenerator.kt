/*
 * Renders an EAN-8 or EAN-13 value onto a canvas with ZXing. The value is encoded into a bit
 * matrix requested at the canvas size, copied pixel by pixel into a black-and-white bitmap,
 * rotated when asked, and drawn at the canvas origin. Both intermediate bitmaps are recycled once
 * they are no longer needed.
 */
package com.telranex.common.barcode.zxing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.UPCEANWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.Hashtable

class BarcodeGenerator {

    fun generate(barcodeWriter: UPCEANWriter, canvas: Canvas, barcodeValue: String, barcodeRotate: Int) {
        val hints: MutableMap<EncodeHintType?, Any?> = Hashtable()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        var canvasWidth = canvas.width
        var canvasHeight = canvas.height
        val matrix = Matrix()
        // Only 90 rotates, and any other value draws unrotated. The encode size is swapped first,
        // so a 300x100 canvas encodes a 100x300 image that is 300x100 again after turning.
        if (barcodeRotate == 90) {
            val tmp = canvasWidth
            canvasWidth = canvasHeight
            canvasHeight = tmp
            matrix.postRotate(90f)
            matrix.postTranslate(0f, 0f)
        }

        // Writers other than the EAN-13 and EAN-8 writers map to null, and then nothing is encoded
        // or drawn.
        val barcodeFormat = when (barcodeWriter) {
            is EAN13Writer -> BarcodeFormat.EAN_13
            is EAN8Writer -> BarcodeFormat.EAN_8
            else -> null
        }

        barcodeFormat?.let {
            val bitMatrix = barcodeWriter.encode(barcodeValue, barcodeFormat, canvasWidth, canvasHeight, hints)
            val barcodeWidth = bitMatrix.width
            val barcodeHeight = bitMatrix.height

            val barcodeImage = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888)
            for (x in 0 until barcodeWidth) {
                for (y in 0 until barcodeHeight) {
                    barcodeImage.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }

            val rotatedBarcodeImage =
                Bitmap.createBitmap(barcodeImage, 0, 0, barcodeImage.width, barcodeImage.height, matrix, true)
            barcodeImage.recycle()
            canvas.drawBitmap(rotatedBarcodeImage, Matrix(), null)
            rotatedBarcodeImage.recycle()
        }
    }
}
