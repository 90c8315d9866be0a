package com.telranex.lib3.usecase.offline.dto

import com.telranex.lib3.R

/**
 * Download state of the offline recognition data (Palomna) and of the product images it needs.
 */
object DownloadPalomnaData {

    /**
     * The codes are what PersistedPalomnaDownloadData stores, so they must not be renumbered.
     */
    enum class State(val code: Int) {
        NOT_DOWNLOADED(0),
        DOWNLOADING(1),
        DOWNLOADED(2),
        NOT_AVAILABLE(3);

        companion object {
            /**
             * An unknown code counts as not downloaded.
             */
            fun fromCode(code: Int): State = values().firstOrNull { it.code == code } ?: NOT_DOWNLOADED
        }
    }

    /**
     * Progress values are percents, 0 to 100. filesSize is in megabytes.
     */
    data class DownloadData(
        var palomnaState: State,
        var imagesState: State,
        var dataSetsProgress: Int,
        var matricesProgress: Int,
        var metricsProgress: Int,
        var imagesProgress: Int,
        var filesSize: Float,
    ) {
        /**
         * The Palomna percent: the mean of the data sets, matrices and metrics progress. Set by
         * calculatePercent.
         */
        var percent: Int = 0
            private set

        fun calculatePercent() {
            percent = ((dataSetsProgress + matricesProgress + metricsProgress) / 3)
                .coerceIn(0, 100)
        }
    }

    /**
     * How a state is shown: its title, the chevron beside it and its state text.
     */
    sealed class ShowDownloadState(val title: Int, val chevron: Int, val stateText: Int) {
        class NotDownloaded : ShowDownloadState(
            R.string.at_app_management_palomna_not_downloaded_title,
            R.drawable.at_ic_download,
            R.string.at_app_management_not_downloaded,
        )

        class PartialDownloaded : ShowDownloadState(
            R.string.at_app_management_palomna_not_downloaded_title,
            R.drawable.at_ic_download,
            R.string.at_app_management_memory_volume,
        )

        class Downloading : ShowDownloadState(
            R.string.at_app_management_palomna_downloading_title,
            R.drawable.at_ic_chevron_right_gray_40,
            R.string.at_app_management_downloading_progress,
        )

        class Downloaded : ShowDownloadState(
            R.string.at_app_management_images_downloaded_title,
            R.drawable.at_ic_chevron_right_gray_40,
            R.string.at_app_management_downloaded,
        )

        class DownloadedWithSize : ShowDownloadState(
            R.string.at_app_management_palomna_downloaded_title,
            R.drawable.at_ic_chevron_right_gray_40,
            R.string.at_app_management_memory_volume,
        )
    }
}
