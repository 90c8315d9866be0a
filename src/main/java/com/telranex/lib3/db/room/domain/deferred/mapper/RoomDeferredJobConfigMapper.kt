package com.telranex.lib3.db.room.domain.deferred.mapper

import com.telranex.contract.domain.mapping.Mapper
import org.json.JSONObject
import java.io.Serializable

/**
 * Writes a job's parameters as one JSON object.
 */
class RoomDeferredJobConfigMapper : Mapper<Map<String, Serializable>, String> {

    override fun convert(source: Map<String, Serializable>): String =
        JSONObject(source).toString()
}
