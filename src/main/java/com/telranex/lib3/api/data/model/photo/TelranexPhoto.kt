/*
 * Models one captured photo as an immutable record: links to its scene and visit, optional
 * location, identifiers for raw realogram, metadata and offline data, quality data and a
 * processing state. State turns a stored integer code into an enum constant and throws
 * DataInconsistencyException on unknown codes. StateGroups gathers states into fixed sets for
 * filtering photos. ErrorMask defines single-bit flags that can be combined with bitwise or.
 */
package com.telranex.lib3.api.data.model.photo

import com.telranex.lib3.api.data.contract.TelranexIdEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.file.LinkedFiles

/**
 * isHistorical is the only parameter with a default, so callers may omit it and get false.
 */
data class TelranexPhoto(
    override val uuid: String,
    override val telranexId: String,
    val sceneUuid: String,
    val sceneId: String,
    val visitUuid: String,
    val taskId: String?,
    val lat: Double?,
    val lng: Double?,
    val rawRealogramUuid: String?,
    val rawMetadataUuid: String?,
    val rawRealogramOfflineUuid: String?,
    val rawMetadataOfflineUuid: String?,
    val rawOfflineDataUuid: String?,
    val retakesMade: Int,
    val isCropped: Boolean,
    val state: State,
    override val createdAt: Long,
    val updatedAt: Long?,
    val descriptor: Descriptor,
    val files: LinkedFiles,
    val routeNumber: String?,
    val hasAssortment: Boolean?,
    val isHistorical: Boolean = false,
) : TelranexIdEntity {

    /**
     * Codes 8 and 9 have no constant, so fromCode(8) or fromCode(9) throws just like any other
     * unlisted code.
     */
    enum class State(val code: Int) {
        CREATED(0),
        PROCESSING(1),
        ENQUEUED(2),
        AWAITING_REPORT(3),
        COMPLETE(4),
        COMPLETED_WITH_PALOMNA(5),
        ENQUEUED_WITH_PALOMNA(6),
        AWAITING_REPORT_WITH_PALOMNA(7),
        CONTAINS_ERROR(10),
        CROP_REQUIRED(11),
        ;

        companion object {
            /**
             * Scans all ten constants in order; at most one can match because codes are distinct.
             */
            @Throws(DataInconsistencyException::class)
            fun fromCode(code: Int): State {
                // Unknown codes fail with the top of the current stack attached
                return values().find { it.code == code } ?: throw DataInconsistencyException(
                    "No TelranexPhoto.State for code $code at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString(separator = "\n") { it.toString() }
                )
            }
        }
    }

    object StateGroups {
        /**
         * ALL and ALL_VALID are getters, so each read builds a new set; the other groups are built
         * once.
         */
        val ALL: Set<State>
            get() = State.values().toSet()

        /**
         * Every state except CONTAINS_ERROR and CROP_REQUIRED.
         */
        val ALL_VALID: Set<State>
            get() = setOf(
                State.CREATED,
                State.PROCESSING,
                State.ENQUEUED,
                State.AWAITING_REPORT,
                State.COMPLETE,
                State.ENQUEUED_WITH_PALOMNA,
                State.AWAITING_REPORT_WITH_PALOMNA,
                State.COMPLETED_WITH_PALOMNA,
            )

        val AWAITING: Set<State> = setOf(
            State.CREATED,
            State.PROCESSING,
            State.ENQUEUED,
            State.ENQUEUED_WITH_PALOMNA,
            State.AWAITING_REPORT_WITH_PALOMNA,
            State.COMPLETED_WITH_PALOMNA,
        )

        val AWAITING_REALOGRAM: Set<State> = setOf(
            State.AWAITING_REPORT,
        )

        val AWAITING_OFFLINE_RECOGNITION: Set<State> = setOf(
            State.PROCESSING,
            State.ENQUEUED,
            State.ENQUEUED_WITH_PALOMNA,
            State.AWAITING_REPORT,
            State.AWAITING_REPORT_WITH_PALOMNA,
        )

        /**
         * ALL_VALID minus COMPLETE and COMPLETED_WITH_PALOMNA.
         */
        val UNCOMPLETED: Set<State> = setOf(
            State.CREATED,
            State.PROCESSING,
            State.ENQUEUED,
            State.AWAITING_REPORT,
            State.ENQUEUED_WITH_PALOMNA,
            State.AWAITING_REPORT_WITH_PALOMNA,
        )

        val SENT: Set<State> = setOf(
            State.AWAITING_REPORT,
            State.COMPLETE,
        )

        /**
         * Only states without the PALOMNA suffix and without an error state.
         */
        val USEFUL: Set<State> = setOf(
            State.CREATED,
            State.PROCESSING,
            State.ENQUEUED,
            State.AWAITING_REPORT,
            State.COMPLETE,
        )
    }

    /**
     * errors is a var, so setting it changes this Descriptor's equals and hashCode results.
     */
    data class Descriptor(
        val blur: Double,
        val glare: Double,
        var errors: Int,
        val originalWidth: Int,
        val originalHeight: Int,
    )

    object ErrorMask {
        // error bit mask
        const val GEOLOCATION = 1 shl 0
        /**
         * Flags sit four bits apart: 1, 16, 256, 4096, 65536; BLUR or GLARE gives 4352.
         */
        const val TILT_ANGLE = 1 shl 4
        const val BLUR = 1 shl 8

        const val GLARE = 1 shl 12
        const val FRAUD = 1 shl 16

        /**
         * Bit 28, value 268435456, far above the other flags, so it can be tested on its own.
         */
        const val ERRORS_SUPPRESSED = 1 shl 28
    }
}
