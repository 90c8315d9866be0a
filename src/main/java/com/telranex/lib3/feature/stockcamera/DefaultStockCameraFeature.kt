/*
 * A StockCameraFeature that adds no members of its own.
 */
package com.telranex.lib3.feature.stockcamera

class DefaultStockCameraFeature : StockCameraFeature
