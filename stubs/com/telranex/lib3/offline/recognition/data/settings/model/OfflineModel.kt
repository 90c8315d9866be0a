// Stand-in (stubs/) for the native offline recogniser (Palomna): one model file.
package com.telranex.lib3.offline.recognition.data.settings.model

data class OfflineModel(
    val type: String,
    val filePath: String?,
    val thresholds: OfflineThresholds,
)
