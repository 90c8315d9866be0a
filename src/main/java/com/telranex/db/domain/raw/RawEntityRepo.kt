package com.telranex.db.domain.raw

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.raw.TelranexTypedRawData

/**
 * Data packs kept as they came from the backend, each under its uuid and descriptor.
 */
interface RawEntityRepo : TelranexRepo {
    fun insert(entity: TelranexTypedRawData)

    /**
     * Null when there is no pack with this uuid and descriptor.
     */
    fun findByUuid(uuid: String, descriptor: TelranexDataPackDescriptor): TelranexTypedRawData?
    fun findByDescriptor(descriptor: TelranexDataPackDescriptor): List<TelranexTypedRawData>
    fun delete(uuid: String)
}
