package com.telranex.db.domain.offlinedatasets

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.dataset.TelranexOfflineDataSet

/**
 * The data sets that offline recognition works with, and where each is kept on the device.
 */
interface OfflineDataSetsRepo : TelranexRepo {
    fun getAll(): List<TelranexOfflineDataSet>
    fun updatePath(uuid: String, path: String)
    fun insert(dataSet: TelranexOfflineDataSet)
    fun delete(uuid: String)
}
