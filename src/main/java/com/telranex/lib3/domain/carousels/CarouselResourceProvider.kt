package com.telranex.lib3.domain.carousels

import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager

/**
 * The carousel ids for the device's language.
 */
interface CarouselResourceProvider {

    /**
     * Null when the type has no localized carousel.
     */
    fun getCarouselId(carouselType: CarouselManager.CarouselType): String?
}
