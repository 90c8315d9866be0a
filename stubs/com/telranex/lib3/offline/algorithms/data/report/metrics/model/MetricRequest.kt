// Stand-in (stubs/) for the native offline recogniser (Palomna): one metric to compute for a visit.
package com.telranex.lib3.offline.algorithms.data.report.metrics.model

import com.telranex.lib3.offline.algorithms.data.report.osa.model.SceneTypes

class MetricRequest(
    val name: String,
    val id: String,
    val externalId: String,
    val pk: Long,
    val matrixId: String,
    val matrixType: String,
    val type: String,
    val photosCount: Int,
    val photosIx: Array<Int>,
    val numerator: String,
    val denominator: String,
    val valueUnit: String,
    val useEmptyPlaces: Int,
    val main: Int,
    val numeratorFilter: MetricFilter,
    val denominatorFilter: MetricFilter,
    val products: Array<String>,
    val sceneTypesMapping: Array<SceneTypes>,
    val maxOtherBoxesInGroupOnShelf: Int,
    val minQuantBoxesInGroup: Int,
    val calculateGroups: Int,
    val plan: Float,
)
