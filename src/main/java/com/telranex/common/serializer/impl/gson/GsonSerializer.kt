package com.telranex.common.serializer.impl.gson

import com.google.gson.Gson

import com.telranex.common.serializer.Serializer

/**
 * A Serializer on Gson; types Gson cannot build by itself need adapters registered in the given
 * Gson.
 */
class GsonSerializer(
    private val gson: Gson = Gson(),
) : Serializer {

    override fun serialize(value: Any): String = gson.toJson(value)

    override fun <T> deserialize(json: String, clazz: Class<T>): T? = gson.fromJson(json, clazz)
}
