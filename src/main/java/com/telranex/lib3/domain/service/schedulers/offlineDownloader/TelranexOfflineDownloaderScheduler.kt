package com.telranex.lib3.domain.service.schedulers.offlineDownloader

/**
 * Downloads the offline recognition data (Palomna) in the background.
 */
interface TelranexOfflineDownloaderScheduler {

    /**
     * A download already queued or running is kept.
     */
    fun schedule()

    fun cancel()
}
