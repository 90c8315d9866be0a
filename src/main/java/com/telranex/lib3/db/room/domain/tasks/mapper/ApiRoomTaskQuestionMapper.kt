/*
 * Converts task questions between the Room row and the API model, packing the select options into
 * a JSON string when writing and unpacking them when reading. Every other field is copied across,
 * except isShowRequired, which is always false after reading.
 */
package com.telranex.lib3.db.room.domain.tasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestion
import org.json.JSONArray
import org.json.JSONObject

/**
 * answers_in_json holds the options as a JSON array of objects with index, name, type and point.
 */
class ApiRoomTaskQuestionMapper : TwoWayMapper<RoomTaskQuestion, TelranexTaskQuestion> {

    override fun convert(source: RoomTaskQuestion): TelranexTaskQuestion = source.run {
        // A blank column reads as an empty array, so a question with no stored options gives an
        // empty list rather than a parse error.
        val options = JSONArray(answersInJson.ifBlank { "[]" })
        TelranexTaskQuestion(
            uuid = uuid,
            taskUuid = taskTemplateUuid,
            questionIndex = questionIndex,
            type = TelranexTaskQuestion.Type.forCode(type),
            name = name,
            isRequired = isRequired,
            isShowRequired = false,
            options = List(options.length()) { i ->
                val option = options.getJSONObject(i)
                // A missing index falls back to the option's position, a missing name or type to
                // an empty string, and a missing or null point to null. For example,
                // {"name":"Yes"} at position 2 gives index 2, type "" and point null.
                TelranexTaskQuestion.SelectOption(
                    index = option.optInt("index", i),
                    name = option.optString("name"),
                    type = option.optString("type"),
                    point = if (option.isNull("point")) null else option.getDouble("point"),
                )
            },
            createdAt = createdAt,
        )
    }

    override fun convertBack(source: TelranexTaskQuestion): RoomTaskQuestion = source.run {
        val options = JSONArray()
        this.options.forEach {
            // A null point is written as JSONObject.NULL, which convert reads back as null through
            // isNull.
            options.put(
                JSONObject()
                    .put("index", it.index)
                    .put("name", it.name)
                    .put("type", it.type)
                    .put("point", it.point ?: JSONObject.NULL)
            )
        }
        RoomTaskQuestion(
            uuid = uuid,
            taskTemplateUuid = taskUuid,
            questionIndex = questionIndex,
            type = type.code,
            name = name,
            isRequired = isRequired,
            answersInJson = options.toString(),
            createdAt = createdAt,
        )
    }
}
