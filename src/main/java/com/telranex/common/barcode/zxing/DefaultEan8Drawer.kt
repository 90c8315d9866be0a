/*
 * Draws 8-character values as EAN-8 through BarcodeGenerator, logging an error and skipping any
 * other length.
 */
package com.telranex.common.barcode.zxing

import android.graphics.Canvas
import android.util.Log

import com.telranex.common.barcode.contract.BarcodeDrawer
import com.telranex.common.barcode.contract.BarcodeType
import com.google.zxing.oned.EAN8Writer

class DefaultEan8Drawer : BarcodeDrawer {

    override val barcodeType: BarcodeType = BarcodeType.EAN_8

    override fun drawBarcode(canvas: Canvas, barcodeValue: String, barcodeRotate: Int) {
        if (barcodeValue.length != 8) {
            Log.e(TAG, "Incorrect EAN-8 barcode: $barcodeValue")
            return
        }

        // Keeps the first seven characters, so 96385074 becomes 9638507, and ZXing's EAN-8 writer
        // appends the check digit itself.
        val barcodeValueWithoutControlNumber = barcodeValue.substring(0, 7)

        BarcodeGenerator().generate(EAN8Writer(), canvas, barcodeValueWithoutControlNumber, barcodeRotate)
    }

    companion object {
        const val TAG = "DefaultEan8Drawer"
    }
}
