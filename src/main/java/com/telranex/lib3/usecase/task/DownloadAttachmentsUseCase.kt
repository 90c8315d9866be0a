/*
 * Makes sure every attachment returned by the task template repository is in the remote file
 * cache, downloading missing ones in parallel. The call reads all attachments and wraps each in a
 * Callable. Each Callable checks the cache and fetches from the attachment URL on a miss. All
 * Callables run on a fixed pool of eight threads, and the call counts the ones that return true.
 * The Result pairs the total count with how many attachments are cached after the run, including
 * those that were already cached.
 */
package com.telranex.lib3.usecase.task

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.cache.manager.SimpleUrl
import com.telranex.lib3.common.files.cache.model.CacheResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.LogcatLoggerQualifier
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Inject

class DownloadAttachmentsUseCase @Inject constructor(
    private val taskTemplateRepo: TaskTemplateRepo,
    private val remoteFileCacheManager: RemoteFileCacheManager,
    @LogcatLoggerQualifier private val logger: TelranexLogger,
) : TelranexUseCase<DownloadAttachmentsUseCase.Param, DownloadAttachmentsUseCase.Result> {

    /**
     * Param carries no data; each call processes every attachment in the repository.
     */
    class Param

    data class Result(
        val totalAttachments: Int,
        val downloaded: Int,
    )

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val workers = 8
        /**
         * Each build call creates its own pool, which is shut down once every task has finished.
         */
        val executorService = Executors.newFixedThreadPool(workers)
        val attachments = taskTemplateRepo.findAllAttachments()
        logger.log(
            tag = TAG,
            message = "Ready to download attachments, total size is ${attachments.size}",
        )

        val callables = attachments.map { attachment ->
            Callable {
                val source = SimpleUrl(attachment.url)
                when (remoteFileCacheManager.getFileForUrl(source, false)) {
                    is CacheResult.Failure -> {
                        logger.log(TAG, "Trying to download ${attachment.name} from ${attachment.url}...")
                        // A download is tried only after a cache miss, and a failed download makes
                        // the Callable return false.
                        when (remoteFileCacheManager.persistRemote(source)) {
                            is CacheResult.Failure -> {
                                logger.log(
                                    TAG,
                                    "Failed to download ${attachment.name} from ${attachment.url}",
                                    TelranexLogger.Level.ERROR,
                                )
                                false
                            }
                            is CacheResult.Success -> {
                                logger.log(TAG, "${attachment.name} has been downloaded")
                                true
                            }
                        }
                    }
                    is CacheResult.Success -> {
                        logger.log(TAG, "${attachment.name} is already downloaded. Skipped")
                        // Already cached files count as downloaded; for example, 10 attachments
                        // with 7 cached, 2 fetched and 1 failed give Result(10, 9).
                        true
                    }
                }
            }
        }
        /**
         * invokeAll blocks until every Callable has completed and returns one future per Callable,
         * in order.
         */
        val invokeAll = executorService.invokeAll(callables)
        executorService.shutdown()
        /**
         * If a Callable throws, get() rethrows the exception wrapped in an ExecutionException, and
         * the whole call fails instead of counting that attachment as not downloaded.
         */
        val downloadedCount = invokeAll.count { it.get() }

        return@telranexCall Result(totalAttachments = invokeAll.size, downloaded = downloadedCount)
    }

    private companion object {
        private const val TAG = "AttachmentsDownloader"
    }
}
