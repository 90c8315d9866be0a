package com.telranex.lib3.feature.stockcamera

import com.telranex.lib3.api.feature.TelranexFeature
import com.telranex.lib3.api.feature.TelranexFeatures

/**
 * Lets visits take photos with the device's own camera application.
 */
interface StockCameraFeature : TelranexFeature

/**
 * The host's stock camera feature, or the default one when the host passed none.
 */
val TelranexFeatures.stockCameraFeature: StockCameraFeature
    get() = find<StockCameraFeature>() ?: DefaultStockCameraFeature()
