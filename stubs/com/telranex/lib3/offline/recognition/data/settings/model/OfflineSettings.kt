// Stand-in (stubs/) for the native offline recogniser (Palomna): the data sets it loads.
package com.telranex.lib3.offline.recognition.data.settings.model

data class OfflineSettings(
    val classes: OfflineClassesPlatform,
    val models: OfflineModelsPlatform,
)
