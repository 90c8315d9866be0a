/*
 * Copies the five threshold values from the nested TelranexSettings type into the use case's own
 * OfflineThresholds DTO.
 */
package com.telranex.lib3.usecase.offline.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.usecase.offline.dto.OfflineDataSetSettings

internal object OfflineDataSetThresholdsMapper
    : Mapper<TelranexSettings.OfflineDataSet.OfflineModels.Thresholds,
    OfflineDataSetSettings.OfflineDataModels.OfflineModel.OfflineThresholds> {

    // The values are passed by position, so detector, detectorIou, classificator, dcl and nmsLimit
    // must stay in constructor order.
    override fun convert(source: TelranexSettings.OfflineDataSet.OfflineModels.Thresholds) = OfflineDataSetSettings
        .OfflineDataModels.OfflineModel.OfflineThresholds(
        source.detector,
        source.detectorIou,
        source.classificator,
        source.dcl,
        source.nmsLimit
    )
}
