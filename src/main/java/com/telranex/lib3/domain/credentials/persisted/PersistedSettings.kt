/*
 * Holds a settings record that Gson reads and writes by the JSON keys given in each
 * SerializedName, and marks it as Persisted. Most keys match their property names, but two use
 * snake_case keys (facing_calc_group, is_only_matrix_filter_enabled). Modes and strategies are
 * stored as plain Int codes, and the companion constants name the codes.
 */
package com.telranex.lib3.domain.credentials.persisted

import com.telranex.common.storage.Persisted
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default value. Renaming a Kotlin property keeps its stored key, but editing a
 * SerializedName string changes the key.
 */
data class PersistedSettings(
    @SerializedName("geolocationErrorThreshold")
    val geolocationErrorThreshold: Int,
    @SerializedName("geolocationErrorVisitBlockStrategy")
    val geolocationErrorVisitBlockStrategy: Int,
    @SerializedName("storesForceUpdateInterval")
    val storesForceUpdateInterval: Int,
    @SerializedName("shouldDownloadStores")
    val shouldDownloadStores: Boolean,
    @SerializedName("photoApprovalMode")
    val photoApprovalMode: Int,
    @SerializedName("maxPhotoWidth")
    val maxPhotoWidth: Int,
    @SerializedName("maxPhotoHeight")
    val maxPhotoHeight: Int,
    @SerializedName("photoQuality")
    val photoQuality: Int,
    @SerializedName("isLoaReasonRequired")
    val isLoaReasonRequired: Boolean,
    @SerializedName("shouldUseOtherProducts")
    val shouldUseOtherProducts: Boolean,
    @SerializedName("shouldUseStoreName")
    val shouldUseStoreName: Boolean,
    @SerializedName("shouldUseSceneTypes")
    val shouldUseSceneTypes: Boolean,
    @SerializedName("onDeviceVisitsLimit")
    val onDeviceVisitsLimit: Int,
    @SerializedName("requiredFreeSpaceMb")
    val requiredFreeSpaceMb: Int,
    @SerializedName("visitTtlInDays")
    val visitTtlInDays: Int,
    @SerializedName("appUseCase")
    val appUseCase: Int,
    @SerializedName("offlineRecognitionMode")
    val offlineRecognitionMode: Boolean,
    @SerializedName("eyeLevel")
    val eyeLevel: String,
    @SerializedName("offlineDataSet")
    val offlineDataSet: String,
    @SerializedName("mandatoryCropSceneTypes")
    val mandatoryCropSceneTypes: String,
    @SerializedName("facing_calc_group")
    val facingCalcGroup: Boolean,
    @SerializedName("is_only_matrix_filter_enabled")
    val isOnlyMatrixFilterEnabled: Boolean,
) : Persisted {
    // No check ties the Int fields to these codes, so any other number passes through as it is.
    companion object {
        const val PHOTO_APPROVAL_MODE_AUTO = 0
        const val PHOTO_APPROVAL_MODE_MANUAL = 1

        /**
         * Codes for geolocationErrorVisitBlockStrategy.
         */
        const val BLOCK_VISIT_STRATEGY_PARTIAL = 0
        const val BLOCK_VISIT_STRATEGY_FULL = 1

        /**
         * Codes for appUseCase, from 0 to 2.
         */
        const val APP_USECASE_RETAIL_EXECUTION = 0
        const val APP_USECASE_RETAIL_TASKS = 1
        const val APP_USECASE_SFA = 2
    }
}
