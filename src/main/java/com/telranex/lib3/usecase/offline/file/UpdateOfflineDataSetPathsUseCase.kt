/*
 * Refreshes the stored file paths of offline data sets from the remote file cache. Data sets with
 * a blank filePath are dropped first. Each remaining one is fetched with forced = true, and on
 * success its file path is written to OfflineDataSetsRepo under the data set's uuid.
 */
package com.telranex.lib3.usecase.offline.file

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.dataset.TelranexOfflineDataSet
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.cache.manager.S3Url
import com.telranex.lib3.common.files.cache.model.CacheResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class UpdateOfflineDataSetPathsUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val offlineDataSetsRepo: OfflineDataSetsRepo,
    private val fileManager: RemoteFileCacheManager,
) : TelranexUseCase<UpdateOfflineDataSetPathsUseCase.Param, Unit> {

    override fun build(param: Param) = telranexCall<Unit> {
        // May be null if there is no auth state or no server.
        val portalName = environment.authState?.server?.portalName

        param.dataSets.filter {
            it.filePath.isNotBlank()
        }.forEach {
            val url = S3Url(it.url).apply { remoteUrlPath(portalName) }
            val file = (fileManager.getFileForUrl(url, forced = true) as? CacheResult.Success)
                ?.file
                ?.findFile()
            // On a failed cache result or an empty file, the stored path is left unchanged and the
            // loop goes on to the next data set.
            if (file != null) {
                offlineDataSetsRepo.updatePath(it.uuid, file.path)
            }
        }
    }

    data class Param(
        val dataSets: List<TelranexOfflineDataSet>,
    )

}
