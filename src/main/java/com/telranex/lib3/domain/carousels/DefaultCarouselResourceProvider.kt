/*
 * Maps each carousel type to the identifier stored in a string resource, read through the injected
 * context; WIDECAMERA has no identifier and yields null.
 */
package com.telranex.lib3.domain.carousels

import android.content.Context

import com.telranex.lib3.R
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager.CarouselType

import javax.inject.Inject

class DefaultCarouselResourceProvider @Inject constructor(
    private val context: Context,
) : CarouselResourceProvider {

    override fun getCarouselId(carouselType: CarouselType): String? {
        val id = when (carouselType) {
            CarouselType.CAMERA -> R.string.at_carousel_camera
            CarouselType.PANORAMA -> R.string.at_carousel_panorama
            CarouselType.CROP -> R.string.at_carousel_crop
            CarouselType.PLANOGRAM -> R.string.at_carousel_planogram
            CarouselType.NEW_REPORTS -> R.string.at_carousel_new_reports
            CarouselType.PALOMNA -> R.string.at_carousel_palomna
            CarouselType.PALOMNA_AFTER_AUTH -> R.string.at_carousel_palomna_after_auth
            CarouselType.INSTRUCTION -> R.string.at_carousel_instruction
            // Returns from the whole method rather than giving a resource id, so the when stays
            // exhaustive and getString is never called for this type.
            CarouselType.WIDECAMERA -> return null
        }
        return context.getString(id)
    }
}
