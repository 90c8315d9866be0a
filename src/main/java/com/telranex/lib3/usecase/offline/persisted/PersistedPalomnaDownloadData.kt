/*
 * Gson-serialized snapshot of offline download progress, stored under one fixed key. It holds
 * state codes, per-stage progress counters and the total files size.
 */
package com.telranex.lib3.usecase.offline.persisted

import com.telranex.common.storage.PersistedKey
import com.telranex.common.storage.PersistedWithKey
import com.google.gson.annotations.SerializedName

internal class PersistedPalomnaDownloadData(
    @SerializedName("palomna_state") val palomnaState: Int,
    @SerializedName("images_state") val imagesState: Int,
    @SerializedName("data_sets_progress") val dataSetsProgress: Int,
    @SerializedName("matrices_progress") val matricesProgress: Int,
    @SerializedName("metrics_progress") val metricsProgress: Int,
    @SerializedName("images_progress") val imagesProgress: Int,
    @SerializedName("files_size") val filesSize: Float,
) : PersistedWithKey {

    /**
     * Every instance returns the same companion object, so all instances share the storage key
     * DownloadOfflineData.
     */
    override val persistedKey: PersistedKey
        get() = Companion

    companion object : PersistedKey {
        override val storageKey = "DownloadOfflineData"
    }
}
