/*
 * Draws 13-character values as EAN-13 through BarcodeGenerator, logging an error and drawing
 * nothing for any other length.
 */
package com.telranex.common.barcode.zxing

import android.graphics.Canvas
import android.util.Log

import com.telranex.common.barcode.contract.BarcodeDrawer
import com.telranex.common.barcode.contract.BarcodeType
import com.google.zxing.oned.EAN13Writer

class DefaultEan13Drawer : BarcodeDrawer {

    override val barcodeType: BarcodeType = BarcodeType.EAN_13

    override fun drawBarcode(canvas: Canvas, barcodeValue: String, barcodeRotate: Int) {
        if (barcodeValue.length != 13) {
            Log.e(TAG, "Incorrect EAN-13 barcode: $barcodeValue")
            return
        }

        // Drops the final check digit, so 5901234123457 becomes 590123412345, and ZXing's EAN-13
        // writer computes that digit again from the twelve that remain.
        val barcodeValueWithoutControlNumber = barcodeValue.substring(0, 12)

        BarcodeGenerator().generate(EAN13Writer(), canvas, barcodeValueWithoutControlNumber, barcodeRotate)
    }

    companion object {
        const val TAG = "DefaultEan13Drawer"
    }
}
