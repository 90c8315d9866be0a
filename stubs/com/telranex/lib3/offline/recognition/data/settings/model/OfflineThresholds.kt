// Stand-in (stubs/) for the native offline recogniser (Palomna): a model's thresholds.
package com.telranex.lib3.offline.recognition.data.settings.model

data class OfflineThresholds(
    val detector: Float?,
    val detectorIou: Float?,
    val classificator: Float?,
    val dcl: Float?,
    val nmsLimit: Int?,
)
