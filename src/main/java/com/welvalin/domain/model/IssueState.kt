/*
 * Defines the task states, each with a wire string plus string, colour and button-label resources
 * for display; PROCESSING reuses its state name as its button label, and UNKNOWN uses -1 for all
 * resources. getByValue turns a raw string into a state by scanning values() in declaration order.
 */
package com.welvalin.domain.model

import android.os.Parcelable
import com.welvalin.R
import kotlinx.parcelize.Parcelize

/**
 * Модель состояния задачи
 */
@Parcelize
enum class IssueState (
    val value: String,
    val nameRes: Int,
    val colorRes: Int,
    val buttonNameRes: Int
) : Parcelable {
    /** Состояние "Новый" */
    NEW(
        "new",
        R.string.issue_state_new,
        R.color.issue_state_new,
        R.string.button_make_report
    ),

    /** Состояние "В процессе" */
    PROCESSING(
        "processing",
        R.string.issue_state_processing,
        R.color.issue_state_processing,
        R.string.issue_state_processing
    ),

    /** Состояние "Ошибка" */
    ERROR(
        "error",
        R.string.issue_state_error,
        R.color.issue_state_error,
        R.string.button_remake_report
    ),

    /** Состояние "Выполнен" */
    DONE(
        "done",
        R.string.issue_state_done,
        R.color.issue_state_done,
        R.string.button_remake_report
    ),

    /** Неизвестное состояние */
    UNKNOWN("", -1, -1, -1);

    /**
     * Поиск состояния по значению
     */
    companion object {
        /**
         * Matching is exact and case-sensitive, so "done" gives DONE, while "Done" or null falls
         * through to UNKNOWN.
         */
        fun getByValue(value: String?): IssueState {
            values().forEach {
                if (it.value == value)
                    return it
            }

            // Callers never get null, so an unmatched value has to be handled as UNKNOWN.
            return UNKNOWN
        }
    }
}
