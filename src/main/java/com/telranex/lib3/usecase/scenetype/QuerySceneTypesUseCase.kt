package com.telranex.lib3.usecase.scenetype

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.visit.android.scenetype.SceneTypeFilter
import javax.inject.Inject

/**
 * The active scene types a scene of the visit may get: those the filter lists when it lists any,
 * else those of its task's template, narrowed to its scene group; ordered by name. None when the
 * settings turn scene types off.
 */
class QuerySceneTypesUseCase @Inject constructor(
    private val sceneTypeRepo: SceneTypeRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val environment: TelranexEnvironment,
) : TelranexUseCase<QuerySceneTypesUseCase.Param, List<TelranexSceneType>> {

    override fun build(param: Param): TelranexCall<List<TelranexSceneType>> = telranexCall {
        if (environment.settings?.visit?.shouldUseSceneTypes == false) return@telranexCall emptyList()
        val filter = param.sceneTypeFilter
        val listedIds = filter.sceneTypes.mapNotNull { it.id.toIntOrNull() }.toSet()
        val templateIds = filter.taskId?.let { taskTemplateRepo.findTaskTemplateByTaskId(it)?.sceneTypeIds }.orEmpty()
        sceneTypeRepo.findAll()
            .filter { it.isActive }
            .filter {
                when {
                    listedIds.isNotEmpty() -> it.id in listedIds
                    templateIds.isNotEmpty() -> it.id in templateIds
                    else -> true
                }
            }
            .filter { filter.sceneGroupId == null || it.sceneGroupId == filter.sceneGroupId }
            .sortedBy { it.name.orEmpty() }
    }

    data class Param(val sceneTypeFilter: SceneTypeFilter)
}
