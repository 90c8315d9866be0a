/*
 * Passes the carousel type to CarouselManager.getCarouselIfNeed inside telranexCall and returns
 * the manager's Result as the call's value.
 */
package com.telranex.lib3.api.methodinternal.carousels.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.contract.TelranexLibMethod
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class MethodInternalGetCarouselSource @Inject constructor(
    private val carouselManager: CarouselManager,
) : TelranexLibMethod<CarouselManager.CarouselType, CarouselManager.Result> {

    /**
     * Whether a carousel is actually given back is decided by the manager; this method adds no
     * checks of its own.
     */
    override fun call(param: CarouselManager.CarouselType): TelranexCall<CarouselManager.Result> =
        telranexCall { carouselManager.getCarouselIfNeed(param) }
}
