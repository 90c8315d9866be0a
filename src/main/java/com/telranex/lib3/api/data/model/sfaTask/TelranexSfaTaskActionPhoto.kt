/*
 * Holds one photo attached to an action of an SFA task within a visit, together with its linked
 * files, an optional update time and a processing state that is stored as an integer code.
 */
package com.telranex.lib3.api.data.model.sfaTask

import com.telranex.lib3.api.data.contract.TelranexIdEntity
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.file.LinkedFiles

data class TelranexSfaTaskActionPhoto(
    override val uuid: String,
    override val telranexId: String,
    val sfaVisitUuid: String,
    val sfaTaskId: String,
    val sfaTaskActionId: String,
    val state: State,
    val files: LinkedFiles,
    val updatedAt: Long?,
    override val createdAt: Long,
) : TelranexIdEntity {

    /**
     * Each state has a fixed integer code, and fromCode maps a stored code back to its state: 1
     * gives PROCESSING, while an unmatched code such as 3 throws DataInconsistencyException.
     */
    enum class State(val code: Int) {
        CREATED(0),
        PROCESSING(1),
        COMPLETE(2),
        ;

        companion object {
            // The exception message carries the top of the current call stack
            @Throws(DataInconsistencyException::class)
            fun fromCode(code: Int): State = values().find { it.code == code }
                ?: throw DataInconsistencyException(
                    "No TelranexSfaGpsCheckPhoto.State for code $code" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
        }
    }

    object StateGroups {
        /**
         * The set is rebuilt from the enum on every read, so a newly added State constant joins it
         * without any change here.
         */
        val ALL: Set<State> get() = State.values().toSet()
    }
}
