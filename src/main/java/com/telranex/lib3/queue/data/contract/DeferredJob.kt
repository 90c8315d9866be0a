/*
 * Describes a queued job: its identity, label, optional attached entity, parent and children,
 * status, timing and key-based config. Descriptor holds the fields used to create a job, and
 * Predicate holds optional fields used to select jobs. Status has three states whose codes are the
 * distinct powers of two 1, 2 and 4. Only AwaitingRetry carries extra data: a failure count and
 * its own delay.
 */
package com.telranex.lib3.queue.data.contract

import com.telranex.contract.data.model.EntityKey
import org.json.JSONException
import java.io.Serializable
import java.util.Date

interface DeferredJob {
    val uuid: String
    val label: String
    val attachedEntityKey: EntityKey?
    val parent: DeferredJob?
    val children: List<DeferredJob>
    val status: Status
    val createdAt: Date
    val delayedUntil: Long?
    val config: Config

    interface Config {
        /**
         * Each getter returns a nullable value and may throw JSONException instead of returning a
         * value.
         */
        @Throws(JSONException::class)
        fun getBoolean(key: String): Boolean?

        @Throws(JSONException::class)
        fun getString(key: String): String?

        @Throws(JSONException::class)
        fun getLong(key: String): Long?
    }

    /**
     * By default a new job has no parent, no delay, is not urgent and has an empty config. Every
     * config value must be Serializable.
     */
    data class Descriptor(
        val uuid: String,
        val label: String,
        val attachedEntityKey: EntityKey?,
        val parentJobUuid: String? = null,
        val delayUntil: Long? = null,
        val isUrgent: Boolean = false,
        val config: Map<String, Serializable> = emptyMap(),
    )

    /**
     * Every field defaults to null.
     */
    data class Predicate(
        val label: String? = null,
        val entityUuid: String? = null,
        val parentJobUuid: String? = null,
    )

    sealed class Status(
        val code: Int,
    ) {
        object Created : Status(CODE_CREATED)

        /**
         * failureCounter and delayedUntil record retry state inside the status itself, apart from
         * the job's delayedUntil.
         */
        data class AwaitingRetry(
            val failureCounter: Int,
            val delayedUntil: Long?,
        ) : Status(CODE_AWAITING_RETRY)

        object Complete : Status(CODE_COMPLETE)

        companion object {
            const val CODE_CREATED = 1
            const val CODE_AWAITING_RETRY = 2
            const val CODE_COMPLETE = 4
        }
    }
}
