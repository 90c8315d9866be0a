package com.telranex.lib3.domain.credentials.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.domain.credentials.persisted.PersistedSettings
import com.google.gson.Gson
import javax.inject.Inject

internal class PersistedSettingsMapper @Inject constructor(
) : Mapper<TelranexSettings, PersistedSettings> {

    /**
     * Enums are persisted as integer codes, so reordering or renumbering these branches changes
     * the meaning of values already stored.
     */
    override fun convert(source: TelranexSettings): PersistedSettings {
        val gson = Gson()
        return PersistedSettings(
            geolocationThreshold = source.geolocationError.geolocationThreshold,
            blockVisitStrategy = when (source.geolocationError.blockVisitStrategy) {
                TelranexSettings.BlockVisitStrategy.PARTIAL_BLOCK -> {
                    0
                }
                TelranexSettings.BlockVisitStrategy.FULL_BLOCK -> {
                    1
                }
            },
            requestPeriod = source.catalogs.forcedStoresUpdateInterval,
            shouldDownloadStores = source.catalogs.shouldDownloadStores,
            approvalMode = when (source.photoErrors.approvalMode) {
                TelranexSettings.PhotoApprovalMode.AUTO -> {
                    0
                }
                TelranexSettings.PhotoApprovalMode.MANUAL -> {
                    1
                }
            },
            photoFormatMaxWidth = source.photoFormat.maxWidth,
            photoFormatMaxHeight = source.photoFormat.maxHeight,
            photoFormatQuality = source.photoFormat.qualityInPercents,
            shouldLoaReasonRequired = source.visit.isLoaReasonRequired,
            shouldShowOtherProducts = source.visit.showOtherProducts,
            shouldUseSceneTypes = source.visit.shouldUseSceneTypes,
            shouldUseStoreName = source.app.shouldUseStoreName,
            onDeviceVisitsLimit = source.visit.onDeviceVisitsLimit,
            requiredFreeSpaceMb = source.visit.requiredFreeSpaceMb,
            visitTtl = source.visit.visitTtl,
            recognitionMode = source.offlineRecognition.mode,
            workflow = when (source.app.workflow) {
                TelranexSettings.Workflow.RETAIL_TASKS -> {
                    1
                }
                TelranexSettings.Workflow.SFA -> {
                    2
                }
                else -> {
                    0
                }
            },
            offlineEnabledGroups = gson.toJson(source.offlineDataSet),
            eyeLevelSettings = gson.toJson(source.eyeLevel),
            mandatoryCropSettings = gson.toJson(source.mandatoryCropSettings),
            facingCalcGroup = source.report.facingCalcGroup,
            isOnlyMatrixFilterEnabled = source.features.isOnlyMatrixFilterEnabled,
        )
    }
}
