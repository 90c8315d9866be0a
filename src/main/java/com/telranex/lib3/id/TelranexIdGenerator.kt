package com.telranex.lib3.id

import com.telranex.common.storage.Storage
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData

/**
 * Makes the ids the backend knows entities by, in kebab form: a visit's id is the install id and
 * the number of the visit on this install, and the ids of its scenes and tasks add their own
 * numbers within the visit. The numbers are kept in storage, so ids are not repeated across
 * launches.
 */
class TelranexIdGenerator(
    private val storage: Storage,
) {
    @Synchronized
    fun createVisitId(): String = "${installId()}-${next(VISIT_COUNTER)}"

    @Synchronized
    fun createSceneId(input: TelranexIdVisitInputData): String =
        "${input.visitTelranexId}-s${next("$SCENE_COUNTER${input.visitTelranexId}")}"

    @Synchronized
    fun createTaskId(input: TelranexIdVisitInputData): String =
        "${input.visitTelranexId}-t${next("$TASK_COUNTER${input.visitTelranexId}")}"

    private fun next(key: String): Int {
        val value = storage.getInt(key) + 1
        storage.setInt(key, value)
        return value
    }

    private fun installId(): String =
        storage.getString(INSTALL_ID) ?: TelranexId.uuid().also { storage.setString(INSTALL_ID, it) }

    private companion object {
        const val INSTALL_ID = "installId"
        const val VISIT_COUNTER = "telranexIdVisitCounter"
        const val SCENE_COUNTER = "telranexIdSceneCounter_"
        const val TASK_COUNTER = "telranexIdTaskCounter_"
    }
}
