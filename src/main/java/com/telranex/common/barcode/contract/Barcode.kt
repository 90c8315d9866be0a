/*
 * Holds a barcode value, its EAN type and a rotation, with parse inferring the type from the
 * value's length.
 */
package com.telranex.common.barcode.contract

data class Barcode(
    val value: String,
    val type: BarcodeType,
    var rotate: Int = 0,
) {
    companion object {
        private const val EAN_8_BARCODE_LENGTH = 8
        private const val EAN_13_BARCODE_LENGTH = 13

        /**
         * Only length is checked, so any 8-character string becomes EAN_8 and any 13-character one
         * EAN_13; other lengths give null.
         */
        fun parse(value: String): Barcode? = when (value.length) {
            EAN_8_BARCODE_LENGTH -> Barcode(value, BarcodeType.EAN_8)
            EAN_13_BARCODE_LENGTH -> Barcode(value, BarcodeType.EAN_13)
            else -> null
        }
    }
}
