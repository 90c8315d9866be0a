package com.telranex.common.barcode.zxing.googleZxing.oned

typealias UPCEANWriter = com.google.zxing.oned.UPCEANWriter

typealias EAN13Writer = com.google.zxing.oned.EAN13Writer

typealias EAN8Writer = com.google.zxing.oned.EAN8Writer
