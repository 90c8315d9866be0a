/*
 * Converts a task payload into TelranexTaskData. It walks the kpis, attachments, scene_types,
 * store_segments and questions children into flat lists, and every row in them is linked to one
 * locally generated task id. The template is built last from the top-level fields. Its totalScore
 * is computed from the KPI and question lists, so it depends on those lists already being filled.
 * Required keys are read with require* accessors, and optional keys use nullable ones.
 */
package com.telranex.lib3.networking.retrofit.restapi.tasks.mapper

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.domain.mapping.Mapper
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.task.TelranexTaskAttachment
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.api.data.model.task.TelranexTaskKpi
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion
import com.telranex.lib3.api.data.model.task.TelranexTaskSceneType
import com.telranex.lib3.api.data.model.task.TelranexTaskStoreSegment
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate

class TelranexTaskDataMapper :
    Mapper<TelranexDataPack, TelranexTaskData> {

    override fun convert(source: TelranexDataPack): TelranexTaskData {
        // The task id is generated locally on every convert, so the same payload mapped twice
        // gives two unrelated tasks. Every child row carries this id, and the server id is kept
        // separately as taskId.
        val taskId = TelranexId.uuid()

        // These lists are filled as side effects inside the let block below and then passed
        // straight into TelranexTaskData without copying.
        val questions = ArrayList<TelranexTaskQuestion>()
        val attachments = ArrayList<TelranexTaskAttachment>()
        val kpis = ArrayList<TelranexTaskKpi>()
        val sceneType = ArrayList<TelranexTaskSceneType>()
        val storeSegments = ArrayList<TelranexTaskStoreSegment>()

        // let only exposes source as it, and the block's last expression, the
        // TelranexTaskTemplate, becomes template. All child loops must run before that expression,
        // because calculateTotalScore reads kpis and questions.
        val template = source.let {
            // planValue drops the fraction through toInt, so 7.9 is stored as 7. scoreFormula
            // keeps the string form of the nested score_formula child rather than a parsed value.
            // Each KPI gets its own fresh uuid besides taskUuid.
            it.children("kpis").forEach { data ->

                kpis += TelranexTaskKpi(
                    uuid = TelranexId.uuid(),
                    taskUuid = taskId,
                    name = data.requireString("name"),
                    metricType = data.requireString("metric_type"),
                    matrixType = data.string("matrix_type"),
                    planValue = data.float("plan_value")?.toInt(),
                    metricPk = data.int("metric_pk"),
                    resultData = data.string("result_data"),
                    actualValue = data.float("fact_value"),
                    scoreFormula = data.child("score_formula").toString(),
                    percentage = data.float("percentage"),
                    scoreValue = data.float("score_value"),
                    isEmpty = data.requireBoolean("is_empty"),
                    createdAt = timeStamp()
                )
            }

            it.children("attachments").forEach { data ->
                attachments += TelranexTaskAttachment(
                    uuid = TelranexId.uuid(),
                    taskUuid = taskId,
                    name = data.requireString("name"),
                    url = data.requireString("url"),
                    fileType = data.requireString("file_type"),
                    size = data.requireInt("size"),
                    hash = data.requireString("hash"),
                    createdAt = timeStamp()
                )
            }

            it.children("scene_types").forEach { data ->
                sceneType += TelranexTaskSceneType(
                    uuid = TelranexId.uuid(),
                    taskUuid = taskId,
                    id = data.requireString("id"),
                    name = data.requireString("name"),
                    createdAt = timeStamp()
                )
            }
            it.children("store_segments").forEach { data ->
                storeSegments += TelranexTaskStoreSegment(
                    uuid = TelranexId.uuid(),
                    taskUuid = taskId,
                    id = data.requireString("id"),
                    text = data.requireString("text"),
                    createdAt = timeStamp()
                )
            }

            // Questions from this payload are always stored with isShowRequired = false.
            it.children("questions").forEach { dataPack ->
                val questionType: TelranexTaskQuestion.Type = convertQuestionType(
                    dataPack.requireString(
                        "type"
                    )
                )

                // Each answer becomes a SelectOption in payload order. Its point is widened from
                // float to Double and stays null when absent, and such options add 0 to the total
                // score.
                val options: List<TelranexTaskQuestion.SelectOption> = dataPack.children("answers")
                    .map { optionDataPack ->
                        TelranexTaskQuestion.SelectOption(
                            optionDataPack.requireInt("index"),
                            optionDataPack.requireString("name"),
                            optionDataPack.requireString("type"),
                            optionDataPack.float("point")?.toDouble()
                        )
                    }

                // questionIndex comes from the payload, while uuid is new on every convert, so the
                // index is the only stable position for a question.
                questions += TelranexTaskQuestion(
                    uuid = TelranexId.uuid(),
                    taskUuid = taskId,
                    questionIndex = dataPack.requireInt("question_index"),
                    type = questionType,
                    name = dataPack.requireString("name"),
                    isRequired = dataPack.requireBoolean("required"),
                    isShowRequired = false,
                    options = options,
                    createdAt = timeStamp(),
                )
            }

            // uuid equals the locally generated taskId that the child rows carry. sceneTypeIds
            // parses each string with toInt, so a non-numeric id throws NumberFormatException.
            // Duplicates collapse in the set, so ["3","3","5"] becomes {3, 5}.
            TelranexTaskTemplate(
                uuid = taskId,
                taskId = it.requireString("id"),
                name = it.requireString("name"),
                text = it.string("text"),
                isDisabled = it.requireBoolean("is_disabled"),
                isRequired = it.requireBoolean("is_required"),
                useAllVisitPhotos = it.requireBoolean("use_all_visit_photos"),
                isPhotoRequired = it.requireBoolean("is_photo_required"),
                order = it.requireInt("order"),
                totalScoreMethod = it.string("total_score_method"),
                totalScore = kpis.calculateTotalScore(questions),
                visitImage = it.string("visit_image"),
                matrixType = it.string("matrix_type"),
                sceneTypeIds = it.strings("scene_type_ids").map(String::toInt).toSet(),
                createdAt = timeStamp()
            )
        }
        // The last field of TelranexTaskData is always null from this mapper.
        return TelranexTaskData(template, attachments, kpis, questions, sceneType, storeSegments, null)
    }

    /**
     * Matching is exact and case-sensitive. "text", an unknown value such as "rating", and
     * "Select" all fall through to TEXT.
     */
    private fun convertQuestionType(source: String): TelranexTaskQuestion.Type {
        val type: TelranexTaskQuestion.Type = when (source) {
            "select" -> TelranexTaskQuestion.Type.SELECT
            "multiselect" -> TelranexTaskQuestion.Type.MULTI_SELECT
            "text" -> TelranexTaskQuestion.Type.TEXT
            else -> TelranexTaskQuestion.Type.TEXT
        }
        return type
    }

    /**
     * Adds every KPI scoreValue and every option point across all questions, counting nulls as 0.
     * This includes all options, not only chosen ones. The sum is done in Double and narrowed to
     * Float once at the end. For example, KPI scores 2.5 and null plus option points 1.0, null and
     * 0.5 give 2.5 + 1.5 = 4.0.
     */
    private fun List<TelranexTaskKpi>.calculateTotalScore(
        questions: List<TelranexTaskQuestion>,
    ): Float {
        val kpiTotal = asSequence()
            .map(TelranexTaskKpi::scoreValue)
            .map { it?.toDouble() ?: 0.0 }
            .fold(0.0, Double::plus)
        val questionsTotal = questions.asSequence()
            .map(TelranexTaskQuestion::options)
            .flatten()
            .map(TelranexTaskQuestion.SelectOption::point)
            .map { it ?: 0.0 }
            .fold(0.0, Double::plus)
        return (kpiTotal + questionsTotal).toFloat()
    }
}
