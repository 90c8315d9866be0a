/*
 * Builds the list of wanted data sets from the environment settings. For each one it reuses the
 * cached file when category, type, version and hash match the stored record, or else downloads the
 * file again; the stored record is then replaced by one holding the file path. Progress is stored
 * after each data set, capped at 99 until the loop ends, and file sizes are summed in megabytes.
 * Stored records that are no longer listed are deleted, and then 100 is stored through updatePart.
 * An error sets NOT_DOWNLOADED with data sets at 0 and is rethrown.
 */
package com.telranex.lib3.usecase.offline.download

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.dataset.TelranexOfflineDataSet
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.cache.manager.S3Url
import com.telranex.lib3.common.files.cache.model.CacheResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.offline.downloadState.UpdatePalomnaDownloadStateUseCase
import com.telranex.lib3.usecase.offline.dto.DownloadPalomnaData

import java.io.FileNotFoundException

import javax.inject.Inject

/**
 * Downloads the files of the offline classes and models that the portal settings list for
 * Android, and stores where each one is kept.
 */
class DownloadOfflineDataSetsUseCase @Inject constructor(
    private val offlineDataSetsRepo: OfflineDataSetsRepo,
    private val environment: TelranexEnvironment,
    private val fileManager: RemoteFileCacheManager,
    private val updatePalomnaDownloadStateUseCase: UpdatePalomnaDownloadStateUseCase,
) : TelranexUseCase<Nothing?, Unit> {

    override fun build(param: Nothing?): TelranexCall<Unit> = telranexCall {
        // filesSize starts at 0 because download sums the sizes afresh.
        updatePalomnaDownloadStateUseCase.build(
            UpdatePalomnaDownloadStateUseCase.Param(
                palomnaState = DownloadPalomnaData.State.DOWNLOADING,
                dataSetsProgress = 0,
                filesSize = 0f,
            ),
        ).executeBlocking()
        try {
            download()
        } catch (e: Exception) {
            updatePalomnaDownloadStateUseCase.build(
                UpdatePalomnaDownloadStateUseCase.Param(
                    palomnaState = DownloadPalomnaData.State.NOT_DOWNLOADED,
                    dataSetsProgress = 0,
                ),
            ).executeBlocking()
            throw e
        }
    }

    private fun download() {
        // This is null when there is no auth state. It is passed to remoteUrlPath as it is.
        val portalName = environment.authState?.server?.portalName
        val remoteDataSets = remoteDataSets()
        val storedDataSets = offlineDataSetsRepo.getAll()
        var filesSize = 0f

        remoteDataSets.forEachIndexed { index, dataSet ->
            val url = S3Url(dataSet.url).apply { remoteUrlPath(portalName) }
            // Records are matched by category and type, because newDataSet gives every remote data
            // set a fresh uuid.
            val stored = storedDataSets.find { it.category == dataSet.category && it.type == dataSet.type }
            // The cached file is kept only while the data set has the same version and hash
            val isSame = stored != null && stored.version == dataSet.version && stored.hash == dataSet.hash
            // A matching record reads its file through the cache. Any other data set is downloaded
            // and persisted again.
            val result = if (isSame) {
                fileManager.getFileForUrl(url, forced = true)
            } else {
                fileManager.persistRemote(url)
            }
            // A failure rethrows its error, and a success with no file found throws
            // FileNotFoundException. Either one ends the loop, and the data sets handled before it
            // stay stored.
            val file = when (result) {
                is CacheResult.Success -> result.file.findFile()
                is CacheResult.Failure -> throw result.error
            } ?: throw FileNotFoundException("No file for data set ${dataSet.category} ${dataSet.type}")

            // The old record is deleted and a new one with a new uuid is inserted, not updated.
            stored?.let { offlineDataSetsRepo.delete(it.uuid) }
            offlineDataSetsRepo.insert(dataSet.copy(filePath = file.path))
            // For example, a file of 5 242 880 bytes adds 5.0.
            filesSize += file.length().toFloat() / BYTES_IN_MEGABYTE
            // With 3 data sets, progress goes 33, 66, then 99, since 100 is capped. An empty list
            // never enters the loop, so there is no division by zero.
            updatePalomnaDownloadStateUseCase.build(
                UpdatePalomnaDownloadStateUseCase.Param(
                    dataSetsProgress = ((index + 1) * 100 / remoteDataSets.size).coerceAtMost(99),
                    filesSize = filesSize,
                ),
            ).executeBlocking()
        }

        // Data sets that the settings no longer list are dropped
        storedDataSets
            .filter { stored -> remoteDataSets.none { it.category == stored.category && it.type == stored.type } }
            .forEach { offlineDataSetsRepo.delete(it.uuid) }

        // This is also reached with no data sets, for example with no settings, so an empty list
        // still counts this part as done.
        updatePalomnaDownloadStateUseCase.updatePart(
            UpdatePalomnaDownloadStateUseCase.Param(dataSetsProgress = 100, filesSize = filesSize),
        )
    }

    /**
     * Classes first, then models. Missing settings or lists give nothing to download.
     */
    private fun remoteDataSets(): List<TelranexOfflineDataSet> {
        val settings = environment.settings?.offlineDataSet
        val classes = settings?.offlineClasses?.android.orEmpty().map {
            newDataSet(TelranexOfflineDataSet.DataSetCategory.CLAZZ, it.type, it.url, it.hash, it.version)
        }
        val models = settings?.offlineModels?.android.orEmpty().map {
            newDataSet(TelranexOfflineDataSet.DataSetCategory.MODEL, it.type, it.url, it.hash, it.version)
        }
        return classes + models
    }

    /**
     * filePath stays empty until download sets it with copy. The uuid and createdAt are new on
     * every call.
     */
    private fun newDataSet(
        category: TelranexOfflineDataSet.DataSetCategory,
        type: String,
        url: String,
        hash: String,
        version: String,
    ) = TelranexOfflineDataSet(
        uuid = TelranexId.uuid(),
        category = category.name,
        type = type,
        filePath = "",
        url = url,
        hash = hash,
        version = version,
        createdAt = timeStamp(),
    )

    private companion object {
        const val BYTES_IN_MEGABYTE = 1024f * 1024f
    }
}
