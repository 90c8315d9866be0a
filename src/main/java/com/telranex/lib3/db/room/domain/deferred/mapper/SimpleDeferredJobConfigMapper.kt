package com.telranex.lib3.db.room.domain.deferred.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.queue.data.contract.DeferredJob
import org.json.JSONObject

/**
 * Reads a job's parameters from the JSON object they are stored as; a missing or null key gives
 * null.
 */
class SimpleDeferredJobConfigMapper : Mapper<String, DeferredJob.Config> {

    override fun convert(source: String): DeferredJob.Config {
        val json = JSONObject(source)
        return object : DeferredJob.Config {
            override fun getBoolean(key: String): Boolean? =
                if (json.isNull(key)) null else json.getBoolean(key)

            override fun getString(key: String): String? =
                if (json.isNull(key)) null else json.getString(key)

            override fun getLong(key: String): Long? =
                if (json.isNull(key)) null else json.getLong(key)
        }
    }
}
