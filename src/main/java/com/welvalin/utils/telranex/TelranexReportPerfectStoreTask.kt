/*
 * Gson model for one task; its KPI list stays null when "kpis" is absent.
 */
package com.welvalin.utils.telranex

import com.google.gson.annotations.SerializedName

data class TelranexReportPerfectStoreTask(

    @SerializedName("kpis")
    val kpis: List<TelranexReportPerfectStoreTaskKpi>?

)
