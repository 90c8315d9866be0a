/*
 * Mutable holder for two optional timing strings, both null until set.
 */
package com.telranex.lib3.api.client

data class TelranexOfflineRecognitionInfo(
    var photoRecognitionTime: String? = null,
    var algorythmsTime: String? = null,
)
