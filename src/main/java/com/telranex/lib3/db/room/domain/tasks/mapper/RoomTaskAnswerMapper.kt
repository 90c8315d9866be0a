/*
 * Converts a user's answer to a task question between the API input types and a Room answer row.
 * The answer itself is stored as a JSON object holding a kind tag and a value. The task id is
 * given at construction because the input carries none, so one mapper serves the answers of one
 * task. convert makes a fresh uuid and creation time on every call, so converting the same input
 * twice gives two distinct rows.
 */
package com.telranex.lib3.db.room.domain.tasks.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswerInput
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestionAnswer
import org.json.JSONArray
import org.json.JSONObject

/**
 * An answer is kept as a JSON object: its kind and the value the user gave.
 */
class RoomTaskAnswerMapper(
    private val taskId: String,
) : TwoWayMapper<TelranexTaskAnswerInput, RoomTaskQuestionAnswer> {

    override fun convert(source: TelranexTaskAnswerInput): RoomTaskQuestionAnswer {
        val encoded = JSONObject()
        // Multi-select indices are sorted before storing, so {3, 1} is written as [1, 3].
        when (source) {
            is TelranexTaskAnswerInput.Text -> encoded.put(KIND, TEXT).put(VALUE, source.userInput)
            is TelranexTaskAnswerInput.Integer -> encoded.put(KIND, INTEGER).put(VALUE, source.userInput)
            is TelranexTaskAnswerInput.Select -> encoded.put(KIND, SELECT).put(VALUE, source.answerIndex)
            is TelranexTaskAnswerInput.MultiSelect -> encoded.put(KIND, MULTI_SELECT).put(VALUE, JSONArray(source.indices.sorted()))
        }
        return RoomTaskQuestionAnswer(
            uuid = TelranexId.uuid(),
            taskId = taskId,
            questionIndex = source.questionIndex,
            visitUuid = source.visitUuid,
            encodedUserInput = encoded.toString(),
            isSend = source.isSend,
            createdAt = timeStamp(),
        )
    }

    override fun convertBack(source: RoomTaskQuestionAnswer): TelranexTaskAnswerInput = source.run {
        val encoded = JSONObject(encodedUserInput)
        // Any kind other than text, integer or select falls into the else branch and is read as an
        // index array. A missing kind, or a value of the wrong JSON type, throws a JSONException.
        when (encoded.getString(KIND)) {
            TEXT -> TelranexTaskAnswerInput.Text(encoded.getString(VALUE), questionIndex, visitUuid, isSend)
            INTEGER -> TelranexTaskAnswerInput.Integer(encoded.getInt(VALUE), questionIndex, visitUuid, isSend)
            SELECT -> TelranexTaskAnswerInput.Select(encoded.getInt(VALUE), questionIndex, visitUuid, isSend)
            else -> {
                val indices = encoded.getJSONArray(VALUE)
                TelranexTaskAnswerInput.MultiSelect(
                    List(indices.length()) { indices.getInt(it) }.toSet(),
                    questionIndex,
                    visitUuid,
                    isSend,
                )
            }
        }
    }

    /**
     * These keys and tags decide how already stored rows are read, so changing one changes what
     * convertBack finds in existing data.
     */
    private companion object {
        const val KIND = "kind"
        const val VALUE = "value"
        const val TEXT = "text"
        const val INTEGER = "integer"
        const val SELECT = "select"
        const val MULTI_SELECT = "multiselect"
    }
}
