/*
 * Checks whether any cached offline data-set file has an MD5 hash that differs from the hash
 * recorded on its data set. For each data set it builds an S3Url, asks RemoteFileCacheManager for
 * the file with forced = false, and hashes it with TelranexFileHashCalculator. It stops at the
 * first mismatch.
 */
package com.telranex.lib3.usecase.offline.file

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.dataset.TelranexOfflineDataSet
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.cache.manager.S3Url
import com.telranex.lib3.common.files.cache.model.CacheResult
import com.telranex.lib3.common.files.common.hash.TelranexFileHashCalculator
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class CompareOfflineDataSetsHashesUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val fileManager: RemoteFileCacheManager,
    private val fileHashCalculator: TelranexFileHashCalculator,
) : TelranexUseCase<CompareOfflineDataSetsHashesUseCase.Param,
    CompareOfflineDataSetsHashesUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // Null when there is no auth state or no server; it is still passed on to remoteUrlPath as
        // it is.
        val portalName = environment.authState?.server?.portalName
        param.dataSets.forEach {
            val url = S3Url(it.url).apply { remoteUrlPath(portalName) }
            // A non-Success cache result or a null file gives null, so that data set is skipped
            // rather than counted as a wrong hash.
            val file = (fileManager.getFileForUrl(url, forced = false) as? CacheResult.Success)
                ?.file
                ?.findFile()
            if (file != null) {
                val hash = fileHashCalculator.calculateWithMd5(file)
                if (hash != it.hash) {
                    // Returns early from the telranexCall lambda, so no later data set is checked
                    // once one has mismatched.
                    return@telranexCall Result(isHaveWrongHash = true)
                }
            }
        }
        // Reached when every available file matched, when no file was cached, or when dataSets is
        // empty.
        return@telranexCall Result(isHaveWrongHash = false)
    }

    data class Param(
        val dataSets: List<TelranexOfflineDataSet>,
    )

    data class Result(
        val isHaveWrongHash: Boolean,
    )
}
