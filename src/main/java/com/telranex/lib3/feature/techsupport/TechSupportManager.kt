package com.telranex.lib3.feature.techsupport

import android.app.Activity

import com.telranex.lib3.api.feature.TelranexFeature
import com.telranex.lib3.api.feature.TelranexFeatures

/**
 * Opens the support chat and the training carousels (ids from CarouselManager) over an activity.
 */
interface TechSupportManager : TelranexFeature {

    fun showTechSupport(activity: Activity)

    fun showCarousel(activity: Activity, carouselId: String)

    /**
     * Forgets the user the support chat knows, on the library's logout.
     */
    fun logout()
}

/**
 * The host's tech support, or the default one when the host passed none.
 */
val TelranexFeatures.techSupportManager: TechSupportManager
    get() = find<TechSupportManager>() ?: DefaultTechSupportManager()
