// Stand-in (stubs/) for the native offline recogniser (Palomna): its class lists.
package com.telranex.lib3.offline.recognition.data.settings.model

data class OfflineClassesPlatform(
    val android: List<OfflineClass>,
)
