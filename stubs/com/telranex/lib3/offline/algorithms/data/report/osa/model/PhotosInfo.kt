// Stand-in (stubs/) for the native offline recogniser (Palomna): one photo of the visit.
package com.telranex.lib3.offline.algorithms.data.report.osa.model

@Suppress("ConstructorParameterNaming")
data class PhotosInfo(
    val TaskId: String,
    val SceneId: String,
    val SceneTypeId: Int,
    val TelranexId: String,
    val PhotoIx: Int,
    val Width: Int,
    val Height: Int,
)
