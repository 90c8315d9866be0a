/*
 * Router for the SKU viewer that adds no routes of its own; all navigation comes from
 * DefaultTelranexActivityRouter for the given activity.
 */
package com.telranex.lib3.ui.scene.skuviewer.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.lib3.ui.scene.skuviewer.SkuViewerContract

class SkuViewerRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SkuViewerContract.Router
