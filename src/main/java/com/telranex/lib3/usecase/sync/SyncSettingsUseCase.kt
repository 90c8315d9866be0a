/*
 * Requires a current auth state with a portal name, throwing TelranexException otherwise. It then
 * fetches the settings pack and converts it into DefaultTelranexSettings before touching storage.
 * In one transaction, every raw entity under the Settings descriptor is deleted and the new pack
 * is inserted. Afterwards the converted settings are saved against the portal name through
 * CredentialsManager. convert reads each group as an optional child of the pack and falls back
 * field by field to constants on TelranexSettings, so an absent group and an absent key inside a
 * group both yield the default.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.settings.DefaultTelranexSettings
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.networking.domain.settings.SettingsApi
import javax.inject.Inject

/**
 * Downloads the settings of the current portal, keeps their pack and stores them for the portal;
 * a group or value the backend leaves out takes its default.
 */
class SyncSettingsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val settingsApi: SettingsApi,
    private val rawEntityRepo: RawEntityRepo,
    private val credentialsManager: CredentialsManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, TelranexSettings> {

    override fun build(param: Void?): TelranexCall<TelranexSettings> = telranexCall {
        // The portal name is resolved before the network call, so without an auth state nothing is
        // fetched or stored.
        val portalName = credentialsManager.getCurrentAuthState()?.server?.portalName
            ?: throw TelranexException("No portal to sync settings for")
        val pack = settingsApi.getSettings()
        // Converting before the transaction means that a conversion which throws leaves both the
        // stored pack and the portal's settings unchanged.
        val settings = convert(pack)
        database.transaction {
            // Each earlier Settings pack is deleted by its uuid before the insert, so repeated
            // syncs do not accumulate packs.
            rawEntityRepo.findByDescriptor(TelranexDataPackDescriptor.Settings).forEach { rawEntityRepo.delete(it.uuid) }
            rawEntityRepo.insert(pack, TelranexDataPackDescriptor.Settings)
        }
        // The settings are stored under the same portal name checked at the start, after the raw
        // pack has been written.
        credentialsManager.updateSettingsForServer(portalName, settings)
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Настройки портала $portalName получены", null),
            TelranexLogger.Level.INFO,
        )
        settings
    }

    /**
     * Missing groups give null children, and the safe calls turn every field read from them into
     * null, so the elvis default applies. Three fallbacks differ: forced_stores_update_interval
     * falls back to a literal 14 days rather than a TelranexSettings constant, and offline
     * recognition mode falls back to false. The workflow string maps "retail_tasks" and "sfa" to
     * their own values and anything else, including no app group, to RETAIL_EXECUTION.
     */
    private fun convert(pack: TelranexDataPack): TelranexSettings {
        val catalogs = pack.child("catalogs")
        val app = pack.child("app")
        val visit = pack.child("visit")
        val photoFormat = pack.child("photo_format")
        val geolocation = pack.child("geolocation_error")
        val eyeLevel = pack.child("eye_level")
        val offlineDataSet = pack.child("offline_data_set")
        // The mandatory_crop, report and features groups are read directly off pack.child and fall
        // back to their constants in the same way.
        return DefaultTelranexSettings(
            photoFormat = TelranexSettings.PhotoFormatSettings(
                maxWidth = photoFormat?.int("max_width") ?: TelranexSettings.PhotoFormatSettings.DEFAULT_MAX_WIDTH,
                maxHeight = photoFormat?.int("max_height") ?: TelranexSettings.PhotoFormatSettings.DEFAULT_MAX_HEIGHT,
                qualityInPercents = photoFormat?.int("quality")
                    ?: TelranexSettings.PhotoFormatSettings.DEFAULT_QUALITY_IN_PERCENTS,
            ),
            geolocationError = TelranexSettings.GeolocationErrorSettings(
                geolocationThreshold = geolocation?.int("threshold")
                    ?: TelranexSettings.GeolocationErrorSettings.DEFAULT_GEOLOCATION_THRESHOLD,
                blockVisitStrategy = if (geolocation?.string("block_visit_strategy") == "full") {
                    // Only the exact string "full" selects FULL_BLOCK; any other value, or no
                    // geolocation_error group, gives PARTIAL_BLOCK.
                    TelranexSettings.BlockVisitStrategy.FULL_BLOCK
                } else {
                    TelranexSettings.BlockVisitStrategy.PARTIAL_BLOCK
                },
            ),
            catalogs = TelranexSettings.CatalogsSettings(
                forcedStoresUpdateInterval = TelranexSettings.Days(catalogs?.int("forced_stores_update_interval") ?: 14),
                shouldDownloadStores = catalogs?.boolean("should_download_stores")
                    ?: TelranexSettings.CatalogsSettings.DEFAULT_SHOULD_DOWNLOAD_STORES,
            ),
            photoErrors = TelranexSettings.PhotoErrorsSettings(
                approvalMode = if (pack.child("photo_errors")?.string("approval_mode") == "manual") {
                    // Only "manual" selects MANUAL; anything else, including a missing
                    // photo_errors group, gives AUTO.
                    TelranexSettings.PhotoApprovalMode.MANUAL
                } else {
                    TelranexSettings.PhotoApprovalMode.AUTO
                },
            ),
            visit = TelranexSettings.VisitSettings(
                onDeviceVisitsLimit = visit?.int("on_device_visits_limit")
                    ?: TelranexSettings.VisitSettings.DEFAULT_ON_DEVICE_VISIT_LIMIT,
                requiredFreeSpaceMb = visit?.int("required_free_space_mb")
                    ?: TelranexSettings.VisitSettings.DEFAULT_REQUIRED_FREE_SPACE,
                isLoaReasonRequired = visit?.boolean("is_loa_reason_required")
                    ?: TelranexSettings.VisitSettings.DEFAULT_IS_LOA_REASON_REQUIRED,
                showOtherProducts = visit?.boolean("show_other_products")
                    ?: TelranexSettings.VisitSettings.DEFAULT_SHOULD_USE_OTHER_PRODUCTS,
                shouldUseSceneTypes = visit?.boolean("should_use_scene_types")
                    ?: TelranexSettings.VisitSettings.DEFAULT_SHOULD_USE_SCENE_TYPES,
                visitTtl = TelranexSettings.Days(
                    visit?.int("visit_ttl") ?: TelranexSettings.VisitSettings.DEFAULT_VISIT_TTL_IN_DAYS
                ),
            ),
            offlineRecognition = TelranexSettings.OfflineRecognitionSettings(
                mode = pack.child("offline_recognition")?.boolean("mode") ?: false,
            ),
            offlineDataSet = TelranexSettings.OfflineDataSet(
                offlineClasses = TelranexSettings.OfflineDataSet.OfflineClasses(
                    offlineDataSet?.child("offline_classes")?.children("android").orEmpty().map {
                        // Each entry of offline_classes.android becomes a Clazz. A missing
                        // offline_data_set, offline_classes or android list yields an empty list
                        // through orEmpty. The four fields of an entry are read with requireString
                        // rather than with a default.
                        TelranexSettings.OfflineDataSet.OfflineClasses.Clazz(
                            type = it.requireString("type"),
                            url = it.requireString("url"),
                            hash = it.requireString("hash"),
                            version = it.requireString("version"),
                        )
                    }
                ),
                offlineModels = TelranexSettings.OfflineDataSet.OfflineModels(
                    offlineDataSet?.child("offline_models")?.children("android").orEmpty().map {
                        // thresholds is optional: without it every threshold is null, and each
                        // threshold key left out is also null, with no default applied.
                        val thresholds = it.child("thresholds")
                        TelranexSettings.OfflineDataSet.OfflineModels.Model(
                            type = it.requireString("type"),
                            url = it.requireString("url"),
                            hash = it.requireString("hash"),
                            version = it.requireString("version"),
                            thresholds = TelranexSettings.OfflineDataSet.OfflineModels.Thresholds(
                                detector = thresholds?.float("detector"),
                                detectorIou = thresholds?.float("detector_iou"),
                                nmsLimit = thresholds?.int("nms_limit"),
                                classificator = thresholds?.float("classificator"),
                                dcl = thresholds?.float("dcl"),
                            ),
                        )
                    }
                ),
            ),
            app = TelranexSettings.AppSettings(
                shouldUseStoreName = app?.boolean("should_use_store_name")
                    ?: TelranexSettings.AppSettings.DEFAULT_SHOULD_USE_STORE_NAME,
                workflow = when (app?.string("workflow")) {
                    "retail_tasks" -> TelranexSettings.Workflow.RETAIL_TASKS
                    "sfa" -> TelranexSettings.Workflow.SFA
                    else -> TelranexSettings.Workflow.RETAIL_EXECUTION
                },
            ),
            eyeLevel = eyeLevel?.let {
                // Default serves twice: for each key missing from a present eye_level group, and
                // whole when the group itself is absent. For example, a group holding only
                // eye_level_on false gets Default's method, distances, heights and levels, with
                // eyeLevelOn false.
                val default = TelranexSettings.EyeLevelSettings.Default
                TelranexSettings.EyeLevelSettings(
                    eyeLevelOn = it.boolean("eye_level_on") ?: default.eyeLevelOn,
                    method = it.string("method") ?: default.method,
                    kmaTooFar = it.float("kma_too_far") ?: default.kmaTooFar,
                    kmaTooClose = it.float("kma_too_close") ?: default.kmaTooClose,
                    minHeightCm = it.float("min_height_cm") ?: default.minHeightCm,
                    maxHeightCm = it.float("max_height_cm") ?: default.maxHeightCm,
                    intersection = it.float("intersection") ?: default.intersection,
                    shelfNumberLevels = it.string("shelf_number_levels") ?: default.shelfNumberLevels,
                )
            } ?: TelranexSettings.EyeLevelSettings.Default,
            mandatoryCropSettings = TelranexSettings.MandatoryCropSettings(
                sceneTypes = pack.child("mandatory_crop")?.ints("scene_types")
                    ?: TelranexSettings.MandatoryCropSettings.DEFAULT_MANDATORY_CROP_SETTINGS,
            ),
            report = TelranexSettings.ReportSettings(
                facingCalcGroup = pack.child("report")?.boolean("facing_calc_group")
                    ?: TelranexSettings.ReportSettings.DEFAULT_FACING_CALC_GROUP,
            ),
            features = TelranexSettings.FeaturesSettings(
                isOnlyMatrixFilterEnabled = pack.child("features")?.boolean("is_only_matrix_filter_enabled")
                    ?: TelranexSettings.FeaturesSettings.DEFAULT_FEATURES_ONLY_MATRIX_FILTER,
            ),
        )
    }
}
