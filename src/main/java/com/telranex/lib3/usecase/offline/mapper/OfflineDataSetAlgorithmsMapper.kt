/*
 * Flattens offline data set settings into the recognition module's OfflineSettings, carrying over
 * only the android lists of classes and models. Each class keeps its type and file path. Each
 * model keeps its type and path and gets a fresh OfflineThresholds built from its own thresholds.
 */
package com.telranex.lib3.usecase.offline.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineClass
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineClassesPlatform
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineModel
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineModelsPlatform
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineSettings
import com.telranex.lib3.offline.recognition.data.settings.model.OfflineThresholds
import com.telranex.lib3.usecase.offline.dto.OfflineDataSetSettings

internal object OfflineDataSetAlgorithmsMapper
    : Mapper<OfflineDataSetSettings, OfflineSettings> {

    override fun convert(source: OfflineDataSetSettings) = OfflineSettings(
        OfflineClassesPlatform(
            source.classes.android.map { OfflineClass(it.type, it.filePath) }
        ),
        OfflineModelsPlatform(
            source.models.android.map {
                // The arguments are positional, so type, path and the five thresholds must stay in
                // constructor order. Swapping two thresholds of the same type would still compile
                // but would put the wrong value in each slot.
                OfflineModel(
                    it.type,
                    it.filePath,
                    OfflineThresholds(
                        it.thresholds.detector,
                        it.thresholds.detectorIou,
                        it.thresholds.classificator,
                        it.thresholds.dcl,
                        it.thresholds.nmsLimit,
                    )
                )
            }
        )
    )
}
