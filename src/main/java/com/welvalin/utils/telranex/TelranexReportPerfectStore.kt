/*
 * Gson model whose nullable task list comes from the JSON key "tasks".
 */
package com.welvalin.utils.telranex

import com.google.gson.annotations.SerializedName

data class TelranexReportPerfectStore(

    @SerializedName("tasks")
    val tasks: List<TelranexReportPerfectStoreTask>?

)
