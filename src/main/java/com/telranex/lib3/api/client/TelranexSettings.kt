/*
 * Defines the settings contract a client reads: one interface exposing a property for each
 * settings group, with each group a data class or enum nested inside it. Defaults live in two
 * places: some groups set them as constructor parameter defaults, while others only publish
 * companion constants that a caller must pass in explicitly. Gson appears twice, once to build the
 * default shelf table as a JSON string and once through SerializedName annotations on the offline
 * data set.
 */
package com.telranex.lib3.api.client

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

interface TelranexSettings {

    val catalogs: CatalogsSettings
    val app: AppSettings
    val visit: VisitSettings
    val eyeLevel: EyeLevelSettings
    val photoFormat: PhotoFormatSettings
    val geolocationError: GeolocationErrorSettings
    val photoErrors: PhotoErrorsSettings
    val report: ReportSettings
    val features: FeaturesSettings
    val offlineRecognition: OfflineRecognitionSettings
    val offlineDataSet: OfflineDataSet
    val mandatoryCropSettings: MandatoryCropSettings

    interface Validator<T> {
        fun validate(input: T): Boolean
    }

    /**
     * Inline value class, so a day count cannot be passed where a plain Int is expected, or the
     * reverse, without wrapping it.
     */
    @JvmInline
    value class Days(val days: Int)

    /**
     * Only the interval has a constructor default of 14 days, so callers must still pass
     * shouldDownloadStores, typically DEFAULT_SHOULD_DOWNLOAD_STORES.
     */
    data class CatalogsSettings(
        val forcedStoresUpdateInterval: Days = Days(14),
        val shouldDownloadStores: Boolean,
    ) {
        companion object {
            const val DEFAULT_SHOULD_DOWNLOAD_STORES = true
        }
    }

    data class AppSettings(
        val shouldUseStoreName: Boolean,
        val workflow: Workflow = Workflow.RETAIL_EXECUTION,
    ) {
        companion object {
            const val DEFAULT_SHOULD_USE_STORE_NAME = false
        }
    }

    /**
     * No parameter here has a default, so every field must come from the companion constants or a
     * caller; visitTtl needs wrapping, e.g. Days(DEFAULT_VISIT_TTL_IN_DAYS) gives a one-day TTL.
     */
    data class VisitSettings(
        /**
         * Count of locally stored Visits
         */
        val onDeviceVisitsLimit: Int,

        /**
         * Minimum required free space on device in megabytes
         */
        val requiredFreeSpaceMb: Int,

        /**
         * Is reason required for LOA visits
         */
        val isLoaReasonRequired: Boolean,

        /**
         * Do we need to show other products
         */
        val showOtherProducts: Boolean,

        /**
         * Do we need to use scene types or not
         */
        val shouldUseSceneTypes: Boolean,

        /**
         * Visit's time to live (in days)
         */
        val visitTtl: Days
    ) {
        companion object {
            /**
             * Int.MAX_VALUE leaves the stored-visit count effectively uncapped.
             */
            const val DEFAULT_ON_DEVICE_VISIT_LIMIT = Int.MAX_VALUE
            const val DEFAULT_REQUIRED_FREE_SPACE = 10 // MB
            const val DEFAULT_IS_LOA_REASON_REQUIRED = false
            const val DEFAULT_SHOULD_USE_OTHER_PRODUCTS = true
            const val DEFAULT_SHOULD_USE_SCENE_TYPES = false
            const val DEFAULT_VISIT_TTL_IN_DAYS = 1
        }
    }

    enum class EyeLevelMethod {
        SHELF_HEIGHT,
        SHELF_NUMBER;

        /**
         * Lowercases the constant name, so SHELF_HEIGHT yields "shelf_height"; this string is what
         * EyeLevelSettings.method carries.
         */
        val methodName: String
            get() = name.lowercase()
    }

    data class EyeLevelSettings(
        val eyeLevelOn: Boolean,
        val method: String,
        val kmaTooFar: Float,
        val kmaTooClose: Float,
        val minHeightCm: Float,
        val maxHeightCm: Float,
        val intersection: Float,
        val shelfNumberLevels: String,
    ) {
        companion object {
            const val DEFAULT_KMA_TO_FAR = 10F
            const val DEFAULT_KMA_TO_CLOSE = 30F
            const val DEFAULT_EYE_LEVEL_ON = false
            const val DEFAULT_INTERSECTION = 10F
            /**
             * Two bounds in centimetres; Default takes min() and max() of them rather than fixed
             * indexes, so the order of the two elements does not matter.
             */
            val DEFAULT_RANGE = listOf(90F, 160F)
            /**
             * Gson writes Int map keys as JSON strings, so this yields a JSON object whose keys
             * run "3" through "9", each mapped to a list of one to three numbers, e.g. "4" to
             * [1,2].
             */
            val DEFAULT_SHELVES = Gson().toJson(
                mapOf(
                    3 to listOf(1),
                    4 to listOf(1, 2),
                    5 to listOf(2, 3),
                    6 to listOf(2, 3),
                    7 to listOf(2, 3, 4),
                    8 to listOf(2, 3, 4),
                    9 to listOf(3, 4, 5),
                )
            )

            /**
             * Companion properties initialise in declaration order, so DEFAULT_RANGE and
             * DEFAULT_SHELVES must stay above this line; otherwise they are still null here and
             * min() fails. The result has eye level off, method "shelf_height", heights 90F to
             * 160F.
             */
            val Default: EyeLevelSettings = EyeLevelSettings(
                eyeLevelOn = DEFAULT_EYE_LEVEL_ON,
                method = EyeLevelMethod.SHELF_HEIGHT.methodName,
                kmaTooFar = DEFAULT_KMA_TO_FAR,
                kmaTooClose = DEFAULT_KMA_TO_CLOSE,
                minHeightCm = DEFAULT_RANGE.min(),
                maxHeightCm = DEFAULT_RANGE.max(),
                intersection = DEFAULT_INTERSECTION,
                shelfNumberLevels = DEFAULT_SHELVES,
            )
        }
    }

    /**
     * Every parameter has a default, so PhotoFormatSettings() gives 3500 by 3500 at quality 80.
     */
    data class PhotoFormatSettings(
        val maxWidth: Int = DEFAULT_MAX_WIDTH,
        val maxHeight: Int = DEFAULT_MAX_HEIGHT,
        val qualityInPercents: Int = DEFAULT_QUALITY_IN_PERCENTS,
    ) {
        companion object {
            const val DEFAULT_MAX_WIDTH = 3500
            const val DEFAULT_MAX_HEIGHT = 3500
            const val DEFAULT_QUALITY_IN_PERCENTS = 80
        }
    }

    data class GeolocationErrorSettings(
        val geolocationThreshold: Int = DEFAULT_GEOLOCATION_THRESHOLD,
        val blockVisitStrategy: BlockVisitStrategy = BlockVisitStrategy.PARTIAL_BLOCK,
    ) {
        companion object {
            /**
             * Int.MAX_VALUE as the threshold means any finite value compared against it stays
             * below the default.
             */
            const val DEFAULT_GEOLOCATION_THRESHOLD = Int.MAX_VALUE
        }
    }

    data class PhotoErrorsSettings(
        val approvalMode: PhotoApprovalMode = PhotoApprovalMode.AUTO,
    )

    enum class PhotoApprovalMode {
        AUTO,
        MANUAL,
    }

    enum class BlockVisitStrategy {
        PARTIAL_BLOCK,
        FULL_BLOCK,
    }

    enum class Workflow {
        RETAIL_EXECUTION,
        RETAIL_TASKS,
        SFA
    }

    data class FeaturesSettings(
        val isOnlyMatrixFilterEnabled: Boolean,
    ) {
        companion object {
            val DEFAULT_FEATURES_ONLY_MATRIX_FILTER: Boolean = false
        }
    }

    data class ReportSettings(
        val facingCalcGroup: Boolean
    ) {
        companion object {
            const val DEFAULT_FACING_CALC_GROUP = false
        }
    }

    data class OfflineRecognitionSettings(
        val mode: Boolean = false
    )

    /**
     * SerializedName maps the snake_case JSON keys for Gson; nested fields carry no annotation, so
     * their JSON keys must equal the property names, such as "android".
     */
    data class OfflineDataSet(
        @SerializedName("offline_classes") val offlineClasses: OfflineClasses,
        @SerializedName("offline_models") val offlineModels: OfflineModels
    ) {
        data class OfflineModels(
            val android: List<Model>
        ) {
            data class Model(
                val type: String,
                val url: String,
                val hash: String,
                val version: String,
                val thresholds: Thresholds
            )

            /**
             * All thresholds are nullable, so a key absent from the JSON can leave its value null.
             */
            data class Thresholds(
                val detector: Float?,
                val detectorIou: Float?,
                val nmsLimit: Int?,
                val classificator: Float?,
                val dcl: Float?
            )
            companion object {
                /**
                 * The wrapper class has no default, so an empty default is built as
                 * OfflineModels(DEFAULT_OFFLINE_MODELS).
                 */
                val DEFAULT_OFFLINE_MODELS = emptyList<Model>()
            }
        }

        data class OfflineClasses(
            val android: List<Clazz>
        ) {
            data class Clazz(
                val type: String,
                val url: String,
                val hash: String,
                val version: String
            )
            companion object {
                /**
                 * Wrapped the same way, as OfflineClasses(DEFAULT_OFFLINE_CLASSES).
                 */
                val DEFAULT_OFFLINE_CLASSES = emptyList<Clazz>()
            }
        }
    }

    data class MandatoryCropSettings(
        val sceneTypes: List<Int>
    ) {
        companion object {
            /**
             * An empty list by default; callers pass it as
             * MandatoryCropSettings(DEFAULT_MANDATORY_CROP_SETTINGS).
             */
            val DEFAULT_MANDATORY_CROP_SETTINGS = emptyList<Int>()
        }
    }
}
