/*
 * One-way mapper from the Room miss data row to the API model, copying uuid, visit uuid,
 * assortment, reason id, comment and creation time unchanged; there is no reverse conversion here.
 */
package com.telranex.lib3.db.room.domain.visit.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.visit.TelranexMissData
import com.telranex.lib3.db.room.domain.visit.model.RoomMissData

class ApiMissDataMapper : Mapper<RoomMissData, TelranexMissData> {

    override fun convert(source: RoomMissData) = TelranexMissData(
        uuid = source.uuid,
        visitUuid = source.visitUuid,
        assortment = source.assortment,
        reasonId = source.reasonId,
        comment = source.comment,
        createdAt = source.createdAt,
    )
}
