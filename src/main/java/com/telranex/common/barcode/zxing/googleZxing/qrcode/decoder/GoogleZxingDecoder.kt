package com.telranex.common.barcode.zxing.googleZxing.qrcode.decoder

typealias ErrorCorrectionLevel = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
