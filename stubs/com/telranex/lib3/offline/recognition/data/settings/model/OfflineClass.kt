// Stand-in (stubs/) for the native offline recogniser (Palomna): one class list file.
package com.telranex.lib3.offline.recognition.data.settings.model

data class OfflineClass(
    val type: String,
    val filePath: String,
)
