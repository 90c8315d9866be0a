// Stand-in (stubs/) for the native offline recogniser (Palomna): its models.
package com.telranex.lib3.offline.recognition.data.settings.model

data class OfflineModelsPlatform(
    val android: List<OfflineModel>,
)
