package com.telranex.common.barcode.contract

import android.graphics.Canvas

/**
 * Draws barcodes of one type.
 */
interface BarcodeDrawer {
    val barcodeType: BarcodeType

    fun drawBarcode(canvas: Canvas, barcodeValue: String, barcodeRotate: Int)
}
