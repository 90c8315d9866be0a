/*
 * Holds the offline data-set settings as plain immutable values: class files and model entries,
 * each kept in a per-platform android list. Each model has a type, an optional file path and
 * thresholds (detector, detectorIou, classificator, dcl, nmsLimit), all nullable, so a missing
 * value stays null.
 */
package com.telranex.lib3.usecase.offline.dto

data class OfflineDataSetSettings(
    val classes: OfflineDataClasses,
    val models: OfflineDataModels,
) {

    data class OfflineDataClasses(
        val android: List<OfflineClass>,
    ) {
        data class OfflineClass(
            val type: String,
            val filePath: String,
        )
    }

    data class OfflineDataModels(
        val android: List<OfflineModel>,
    ) {
        data class OfflineModel(
            val type: String,
            val filePath: String?,
            val thresholds: OfflineThresholds,
        ) {
            data class OfflineThresholds(
                val detector: Float?,
                val detectorIou: Float?,
                val classificator: Float?,
                val dcl: Float?,
                val nmsLimit: Int?,
            )
        }
    }
}
