package com.telranex.common.barcode.zxing.googleZxing

/**
 * The ZXing library, under the names the barcode code uses.
 */
typealias BarcodeFormat = com.google.zxing.BarcodeFormat

typealias EncodeHintType = com.google.zxing.EncodeHintType
