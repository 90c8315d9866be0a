/*
 * The barcode formats for which a BarcodeView can register a drawer.
 */
package com.telranex.common.barcode.contract

enum class BarcodeType {
    EAN_8,
    EAN_13,
}
