/*
 * Bundles a task template with its attachments, KPIs, questions, scene types, store segments and
 * optional total score.
 */
package com.telranex.lib3.api.data.model.task

/**
 * Only totalScore may be null; the lists and template are always present.
 */
data class TelranexTaskData(
    val taskTemplate: TelranexTaskTemplate,
    val attachments: List<TelranexTaskAttachment>,
    val kpis: List<TelranexTaskKpi>,
    val questions: List<TelranexTaskQuestion>,
    val sceneTypes: List<TelranexTaskSceneType>,
    val storeSegments: List<TelranexTaskStoreSegment>,
    val totalScore: Float?,
)
