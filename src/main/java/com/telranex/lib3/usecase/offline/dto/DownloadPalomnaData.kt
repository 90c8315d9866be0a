package com.telranex.lib3.usecase.offline.dto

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
}
