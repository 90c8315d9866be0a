/*
 * Gson model for one KPI; percentage stays null when the JSON omits it.
 */
package com.welvalin.utils.telranex

import com.google.gson.annotations.SerializedName

data class TelranexReportPerfectStoreTaskKpi(

    @SerializedName("percentage")
    val percentage: Double?

)
