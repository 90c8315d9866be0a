package com.telranex.db.domain.raw

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.raw.TelranexTypedRawData

/**
 * Stores the pack under a new uuid and returns it as stored.
 */
fun RawEntityRepo.insert(data: TelranexDataPack, descriptor: TelranexDataPackDescriptor): TelranexTypedRawData =
    TelranexTypedRawData(
        uuid = TelranexId.uuid(),
        descriptor = descriptor,
        data = data,
        createdAt = timeStamp(),
    ).also { insert(it) }
