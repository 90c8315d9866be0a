/*
 * Joins the android offline class and model lists from the remote settings held in the environment
 * with the data sets stored in the local database, so that each remote entry gets the local file
 * path of its data set. Stored rows are read once and matched by type and category, and each model
 * also gets its thresholds converted by the mapper. Missing settings give empty lists, and an
 * entry with no matching stored row gets an empty path.
 */
package com.telranex.lib3.usecase.offline

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.dataset.TelranexOfflineDataSet
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.dto.OfflineDataSetSettings
import com.telranex.lib3.usecase.offline.mapper.OfflineDataSetThresholdsMapper

import javax.inject.Inject

class GetOfflineDataSetsUseCase @Inject constructor(
    private val offlineDataSetsRepo: OfflineDataSetsRepo,
    private val environment: TelranexEnvironment,
) : TelranexUseCase<Void?, OfflineDataSetSettings> {

    override fun build(param: Void?): TelranexCall<OfflineDataSetSettings> {
        return telranexCall {
            val dbDataSets = offlineDataSetsRepo.getAll()

            val classes = environment.settings?.offlineDataSet?.offlineClasses?.android
                ?.map { remoteClazz ->
                    val dataSetPath = dbDataSets.find {
                        it.type == remoteClazz.type &&
                                it.category == TelranexOfflineDataSet.DataSetCategory.CLAZZ.name
                    }?.filePath.orEmpty()

                    OfflineDataSetSettings.OfflineDataClasses.OfflineClass(
                        remoteClazz.type,
                        dataSetPath,
                    )
                }.orEmpty()

            val models = environment.settings?.offlineDataSet?.offlineModels?.android
                ?.map { remoteModel ->
                    val dataSetPath = dbDataSets.find {
                        it.type == remoteModel.type &&
                                it.category == TelranexOfflineDataSet.DataSetCategory.MODEL.name
                    }?.filePath.orEmpty()

                    val thresholds = OfflineDataSetThresholdsMapper.convert(remoteModel.thresholds)

                    OfflineDataSetSettings.OfflineDataModels.OfflineModel(
                        remoteModel.type,
                        dataSetPath,
                        thresholds,
                    )
                }.orEmpty()

            OfflineDataSetSettings(
                OfflineDataSetSettings.OfflineDataClasses(classes),
                OfflineDataSetSettings.OfflineDataModels(models),
            )
        }
    }
}
