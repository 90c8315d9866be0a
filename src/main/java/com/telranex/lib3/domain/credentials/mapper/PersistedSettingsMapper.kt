/*
 * Flattens the grouped settings object into one flat persisted record and rebuilds the grouped
 * form from it. Enum choices become small integer codes and day wrappers become plain day counts.
 * The offline data set, eye level and mandatory crop groups are stored as JSON strings that Gson
 * writes and reads. convertBack decodes each code with an else branch, so an unrecognised stored
 * code becomes a fixed default instead of failing. Neither direction keeps state between calls.
 */
package com.telranex.lib3.domain.credentials.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.model.settings.DefaultTelranexSettings
import com.telranex.lib3.domain.credentials.persisted.PersistedSettings
import com.google.gson.Gson
import javax.inject.Inject

internal class PersistedSettingsMapper @Inject constructor(
) : TwoWayMapper<TelranexSettings, PersistedSettings> {

    override fun convert(source: TelranexSettings): PersistedSettings {
        // Each call makes its own Gson instance, which serialises the three nested groups below
        // field by field.
        val gson = Gson()
        // The stores update interval and the visit TTL are stored as bare day counts taken from
        // their Days wrappers; convertBack wraps them in Days again.
        return PersistedSettings(
            geolocationErrorThreshold = source.geolocationError.geolocationThreshold,
            geolocationErrorVisitBlockStrategy = when (source.geolocationError.blockVisitStrategy) {
                // Strategy codes: PARTIAL_BLOCK is written as 0 and FULL_BLOCK as 1.
                TelranexSettings.BlockVisitStrategy.PARTIAL_BLOCK -> {
                    0
                }
                TelranexSettings.BlockVisitStrategy.FULL_BLOCK -> {
                    1
                }
            },
            storesForceUpdateInterval = source.catalogs.forcedStoresUpdateInterval.days,
            shouldDownloadStores = source.catalogs.shouldDownloadStores,
            photoApprovalMode = when (source.photoErrors.approvalMode) {
                // Approval codes: AUTO is written as 0 and MANUAL as 1.
                TelranexSettings.PhotoApprovalMode.AUTO -> {
                    0
                }
                TelranexSettings.PhotoApprovalMode.MANUAL -> {
                    1
                }
            },
            maxPhotoWidth = source.photoFormat.maxWidth,
            maxPhotoHeight = source.photoFormat.maxHeight,
            photoQuality = source.photoFormat.qualityInPercents,
            isLoaReasonRequired = source.visit.isLoaReasonRequired,
            shouldUseOtherProducts = source.visit.showOtherProducts,
            shouldUseSceneTypes = source.visit.shouldUseSceneTypes,
            shouldUseStoreName = source.app.shouldUseStoreName,
            onDeviceVisitsLimit = source.visit.onDeviceVisitsLimit,
            requiredFreeSpaceMb = source.visit.requiredFreeSpaceMb,
            visitTtlInDays = source.visit.visitTtl.days,
            offlineRecognitionMode = source.offlineRecognition.mode,
            appUseCase = when (source.app.workflow) {
                // Workflow codes: RETAIL_TASKS is written as 1 and SFA as 2.
                TelranexSettings.Workflow.RETAIL_TASKS -> {
                    1
                }
                TelranexSettings.Workflow.SFA -> {
                    2
                }
                else -> {
                    // Every other workflow, RETAIL_EXECUTION included, is written as 0, so 0 is
                    // shared by all workflows that are neither retail tasks nor SFA.
                    0
                }
            },
            offlineDataSet = gson.toJson(source.offlineDataSet),
            eyeLevel = gson.toJson(source.eyeLevel),
            mandatoryCropSceneTypes = gson.toJson(source.mandatoryCropSettings),
            facingCalcGroup = source.report.facingCalcGroup,
            isOnlyMatrixFilterEnabled = source.features.isOnlyMatrixFilterEnabled,
        )
    }

    /**
     * Reads the integer codes back with the same numbering as convert. The JSON groups are parsed
     * with the classes convert wrote them from.
     */
    override fun convertBack(source: PersistedSettings): TelranexSettings {
        // Parsing needs a Gson instance of its own, just as convert makes one for writing.
        val gson = Gson()
        // Regroups the flat columns into their sections. Some names differ between the two forms:
        // shouldUseOtherProducts feeds showOtherProducts, and the stores interval and visit TTL
        // counts are rewrapped as Days.
        return DefaultTelranexSettings(
            photoFormat = TelranexSettings.PhotoFormatSettings(
                maxWidth = source.maxPhotoWidth,
                maxHeight = source.maxPhotoHeight,
                qualityInPercents = source.photoQuality,
            ),
            geolocationError = TelranexSettings.GeolocationErrorSettings(
                geolocationThreshold = source.geolocationErrorThreshold,
                blockVisitStrategy = when (source.geolocationErrorVisitBlockStrategy) {
                    // Only the full-block constant selects FULL_BLOCK; any other stored value,
                    // including one that was never written by convert, gives PARTIAL_BLOCK.
                    PersistedSettings.BLOCK_VISIT_STRATEGY_FULL -> TelranexSettings.BlockVisitStrategy.FULL_BLOCK
                    else -> TelranexSettings.BlockVisitStrategy.PARTIAL_BLOCK
                },
            ),
            catalogs = TelranexSettings.CatalogsSettings(
                forcedStoresUpdateInterval = TelranexSettings.Days(source.storesForceUpdateInterval),
                shouldDownloadStores = source.shouldDownloadStores,
            ),
            photoErrors = TelranexSettings.PhotoErrorsSettings(
                approvalMode = when (source.photoApprovalMode) {
                    // Only the manual constant selects MANUAL; every other stored value falls back
                    // to AUTO.
                    PersistedSettings.PHOTO_APPROVAL_MODE_MANUAL -> TelranexSettings.PhotoApprovalMode.MANUAL
                    else -> TelranexSettings.PhotoApprovalMode.AUTO
                },
            ),
            visit = TelranexSettings.VisitSettings(
                onDeviceVisitsLimit = source.onDeviceVisitsLimit,
                requiredFreeSpaceMb = source.requiredFreeSpaceMb,
                isLoaReasonRequired = source.isLoaReasonRequired,
                showOtherProducts = source.shouldUseOtherProducts,
                shouldUseSceneTypes = source.shouldUseSceneTypes,
                visitTtl = TelranexSettings.Days(source.visitTtlInDays),
            ),
            offlineRecognition = TelranexSettings.OfflineRecognitionSettings(
                mode = source.offlineRecognitionMode,
            ),
            offlineDataSet = gson.fromJson(source.offlineDataSet, TelranexSettings.OfflineDataSet::class.java),
            app = TelranexSettings.AppSettings(
                shouldUseStoreName = source.shouldUseStoreName,
                workflow = when (source.appUseCase) {
                    // Only the retail-tasks and SFA constants select those workflows. Any other
                    // code, including the 0 that convert writes for every remaining workflow,
                    // comes back as RETAIL_EXECUTION.
                    PersistedSettings.APP_USECASE_RETAIL_TASKS -> TelranexSettings.Workflow.RETAIL_TASKS
                    PersistedSettings.APP_USECASE_SFA -> TelranexSettings.Workflow.SFA
                    else -> TelranexSettings.Workflow.RETAIL_EXECUTION
                },
            ),
            eyeLevel = gson.fromJson(source.eyeLevel, TelranexSettings.EyeLevelSettings::class.java),
            mandatoryCropSettings = gson.fromJson(
                source.mandatoryCropSceneTypes,
                TelranexSettings.MandatoryCropSettings::class.java,
            ),
            report = TelranexSettings.ReportSettings(facingCalcGroup = source.facingCalcGroup),
            features = TelranexSettings.FeaturesSettings(
                isOnlyMatrixFilterEnabled = source.isOnlyMatrixFilterEnabled,
            ),
        )
    }
}
