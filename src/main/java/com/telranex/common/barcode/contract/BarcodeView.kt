package com.telranex.common.barcode.contract

/**
 * Shows a barcode with the drawer registered for its type.
 */
interface BarcodeView {
    var barcode: Barcode?

    fun setCustomDrawer(drawer: BarcodeDrawer, type: BarcodeType)
}
