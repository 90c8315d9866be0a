/*
 * Router of the summary report status screen; it adds no navigation of its own to the default
 * activity router.
 */
package com.telranex.lib3.ui.scene.reportstatus.android.router

import androidx.appcompat.app.AppCompatActivity
import com.telranex.common.router.DefaultTelranexActivityRouter
import com.telranex.lib3.ui.scene.reportstatus.SummaryReportStatusContract

class SummaryReportStatusRouter(
    activity: AppCompatActivity,
) : DefaultTelranexActivityRouter(activity), SummaryReportStatusContract.Router
