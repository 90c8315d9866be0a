package com.telranex.lib3.domain.carousels

import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.dev.TelranexDev

import javax.inject.Inject

/**
 * The global application shows the English carousels; the others show the carousel localized for
 * the device, or the English one where there is none. An empty id means the carousel is not
 * published, so none is required.
 */
class DefaultCarouselManager @Inject constructor(
    private val resourceProvider: CarouselResourceProvider,
    private val environment: TelranexEnvironment,
    private val dev: TelranexDev,
) : CarouselManager {

    override fun getCarouselIfNeed(carouselType: CarouselManager.CarouselType): CarouselManager.Result {
        val carouselId = if (environment.isGlobalApp) {
            carouselType.engId
        } else {
            resourceProvider.getCarouselId(carouselType) ?: carouselType.engId
        }
        return if (carouselId.isBlank()) {
            CarouselManager.Result.NotRequired
        } else {
            CarouselManager.Result.Carousel(carouselId)
        }
    }
}
