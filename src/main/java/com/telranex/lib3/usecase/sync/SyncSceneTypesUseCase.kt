/*
 * Downloads every scene type from ScenesApi in pages of 20000 and buffers them in memory, then
 * writes the whole set to the scene type repository in one database transaction. build wraps the
 * blocking getRemote in a TelranexCall whose result is the number of items received.
 */
package com.telranex.lib3.usecase.sync

import android.util.Log
import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.scenes.ScenesApi
import javax.inject.Inject

class SyncSceneTypesUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val sceneTypeRepo: SceneTypeRepo,
    private val sceneApi: ScenesApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, Int> {

    companion object {
        /**
         * Page size for every request, and also the value that each page's count is compared
         * against to decide whether another page may follow.
         */
        const val limit = 20000
    }

    override fun build(param: Void?): TelranexCall<Int> = telranexCall { getRemote() }

    private fun getRemote(): Int {
        val receivedData = mutableListOf<TelranexSceneType>()
        var offset = 0
        var received = 0
        // Starting at limit forces the first request. For example, 45000 items come as pages of
        // 20000, 20000 and 5000, and the 5000 page ends the loop with offset 45000.
        var count = limit
        // Keeps requesting pages until a page smaller than the limit arrives
        while (count == limit) {
            val sceneTypes = sceneApi.getSceneTypes(
                limit = limit,
                offset = offset
            )

            Log.i(
                "SceneTypesSync",
                "limit: $limit " +
                    " offset: $offset received: $received total: ${sceneTypes.total}"
            )
            count = sceneTypes.count
            // The offset follows the count the server reports, while received sums the actual list
            // sizes, so the two can differ if the server's count and data disagree.
            offset += count
            received += sceneTypes.data.size
            if (sceneTypes.data.isNotEmpty()) {
                receivedData.addAll(sceneTypes.data)
            }
        }
        // Nothing is written until every page has arrived, so a failed request leaves the table
        // untouched.
        database.transaction {
            Log.i("SceneTypesSync", "insert size: ${receivedData.size}")
            sceneTypeRepo.insertAll(receivedData)
            Log.i("SceneTypesSync", "inserted size: ${receivedData.size}")
        }
        return received
    }
}
