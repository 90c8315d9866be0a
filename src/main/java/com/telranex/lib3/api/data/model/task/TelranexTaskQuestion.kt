/*
 * Holds one question of a task with its answer type and options, and derives its scoring from the
 * option points when constructed.
 */
package com.telranex.lib3.api.data.model.task

import com.telranex.lib3.api.data.contract.TelranexEntity
import kotlin.math.max

data class TelranexTaskQuestion(
    override val uuid: String,
    val taskUuid: String,
    val questionIndex: Int,
    val type: Type,
    val name: String,
    val isRequired: Boolean,
    var isShowRequired: Boolean,
    val options: List<SelectOption>,
    override val createdAt: Long,
) : TelranexEntity {

    // Highest option score, only when there are several options and it is positive
    val maxPoint: Double? = if (options.size > 1) {
        // Null points count as 0: points null, 2.0, 5.0 give 5.0; all null or zero give null.
        max(options.first().point ?: 0.0, options.drop(1).maxOf { it.point ?: 0.0 })
            .takeIf { it > 0 }
    } else {
        null
    }

    // Score of the single option, if there is exactly one
    val point: Double? = if (options.size == 1) {
        // With no options or several, this stays null, so at most one of point and maxPoint is
        // set.
        options.firstOrNull()?.point
    } else {
        null
    }

    enum class Type(val code: Int) {
        TEXT(0),
        SELECT(2),
        MULTI_SELECT(3);

        companion object {
            /**
             * Throws NoSuchElementException for a code with no constant, such as 1.
             */
            fun forCode(code: Int) = values().first { it.code == code }
            fun asRemote(type: Type) =
                when (type) {
                    TEXT -> "text"
                    SELECT -> "select"
                    MULTI_SELECT -> "multiselect"
                }
        }
    }

    data class SelectOption(
        val index: Int,
        val name: String,
        val type: String,
        val point: Double?,
    )
}
