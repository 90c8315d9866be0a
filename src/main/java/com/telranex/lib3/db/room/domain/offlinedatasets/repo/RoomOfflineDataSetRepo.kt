/*
 * Stores offline data sets for the API layer, mapping by hand between the API model and the Room
 * row in getAll and insert, where the API's type and url live in the data_set_type and source_url
 * columns; path updates and deletes go straight to the DAO by uuid.
 */
package com.telranex.lib3.db.room.domain.offlinedatasets.repo

import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.dataset.TelranexOfflineDataSet
import com.telranex.lib3.db.room.domain.offlinedatasets.dao.OfflineDataSetDao
import com.telranex.lib3.db.room.domain.offlinedatasets.model.RoomOfflineDataSet
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomOfflineDataSetRepo(
    db: TelranexRepo.Database,
    private val dao: OfflineDataSetDao,
) : RoomRepo(db), OfflineDataSetsRepo {

    /**
     * Rows come back in the table's order, since the query has no ORDER BY.
     */
    override fun getAll(): List<TelranexOfflineDataSet> = dao.getAll().map {
        TelranexOfflineDataSet(
            uuid = it.uuid,
            category = it.category,
            type = it.dataSetType,
            filePath = it.filePath,
            url = it.sourceUrl,
            hash = it.hash,
            version = it.version,
            createdAt = it.createdAt,
        )
    }

    /**
     * An unknown uuid changes no row.
     */
    override fun updatePath(uuid: String, path: String) {
        dao.updatePath(uuid, path)
    }

    /**
     * A data set already stored under the uuid is replaced.
     */
    override fun insert(dataSet: TelranexOfflineDataSet) {
        dao.insertOrReplaceAll(
            listOf(
                RoomOfflineDataSet(
                    uuid = dataSet.uuid,
                    category = dataSet.category,
                    dataSetType = dataSet.type,
                    filePath = dataSet.filePath,
                    sourceUrl = dataSet.url,
                    hash = dataSet.hash,
                    version = dataSet.version,
                    createdAt = dataSet.createdAt,
                )
            )
        )
    }

    /**
     * Removes only the database row; nothing here touches the file at filePath.
     */
    override fun delete(uuid: String) {
        dao.deleteByUuid(uuid)
    }
}
