package com.telranex.lib3.feature.techsupport

import android.app.Activity
import android.widget.Toast

/**
 * Stand-in for the support chat service, which the host did not plug in: it tells the user that
 * support is not available here.
 */
class DefaultTechSupportManager : TechSupportManager {

    override fun showTechSupport(activity: Activity) {
        Toast.makeText(activity, "Техническая поддержка недоступна", Toast.LENGTH_SHORT).show()
    }

    override fun showCarousel(activity: Activity, carouselId: String) {
        Toast.makeText(activity, "Обучение $carouselId недоступно", Toast.LENGTH_SHORT).show()
    }

    /**
     * The stand-in keeps no user.
     */
    override fun logout() = Unit
}
