/*
 * Pairs a data pack with the descriptor that identifies its type, as a timestamped entity with its
 * own uuid.
 */
package com.telranex.lib3.api.data.model.raw

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexTypedRawData(
    override val uuid: String,
    val descriptor: TelranexDataPackDescriptor,
    val data: TelranexDataPack,
    override val createdAt: Long,
) : TelranexEntity
