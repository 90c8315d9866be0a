package com.telranex.common.serializer

/**
 * Turns objects into JSON text and back.
 */
interface Serializer {
    fun serialize(value: Any): String

    /**
     * Null when the text is empty or holds a JSON null.
     */
    fun <T> deserialize(json: String, clazz: Class<T>): T?
}
