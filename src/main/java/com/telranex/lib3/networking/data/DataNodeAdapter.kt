/*
 * Converts any JSON value into a DataNode tree and back, and calls itself for nested values.
 * Objects become TreeDataPack, arrays become CollectionNode, and scalars become their node types.
 * NullNode is a single object that TreeDataPackAdapter compares by identity. Numbers are kept as
 * their source text in both directions, so reading and writing a value leaves its digits
 * unchanged.
 */
package com.telranex.lib3.networking.data

import com.google.gson.TypeAdapter
import com.google.gson.internal.LazilyParsedNumber
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads any JSON value into its DataNode and writes one back; numbers keep their source text.
 */
class DataNodeAdapter : TypeAdapter<DataNode>() {

    /**
     * peek picks the branch without consuming the token, and each branch then consumes exactly one
     * complete value.
     */
    override fun read(reader: JsonReader): DataNode = when (reader.peek()) {
        JsonToken.BEGIN_OBJECT -> TreeDataPack().apply {
            reader.beginObject()
            while (reader.hasNext()) {
                // Each member value is read by a recursive call, so a nested object becomes a
                // nested pack.
                put(reader.nextName(), read(reader))
            }
            reader.endObject()
        }
        JsonToken.BEGIN_ARRAY -> {
            val items = mutableListOf<DataNode>()
            reader.beginArray()
            while (reader.hasNext()) {
                items += read(reader)
            }
            reader.endArray()
            // Items keep their JSON order.
            TreeDataPack.CollectionNode(items)
        }
        JsonToken.STRING -> TreeDataPack.StringNode(reader.nextString())
        // Reads the number as text, so 1.50 stays "1.50" and a long id keeps all its digits
        // instead of passing through a double.
        JsonToken.NUMBER -> TreeDataPack.NumberNode(reader.nextString())
        JsonToken.BOOLEAN -> TreeDataPack.BooleanNode(reader.nextBoolean())
        // nextNull still has to consume the token, or the reader would stop at the null.
        JsonToken.NULL -> TreeDataPack.NullNode.also { reader.nextNull() }
        else -> throw IllegalStateException("Unexpected ${reader.peek()} at ${reader.path}")
    }

    /**
     * Both null and any DataNode type not matched below are written as JSON null.
     */
    override fun write(writer: JsonWriter, value: DataNode?) {
        when (value) {
            is TreeDataPack -> {
                writer.beginObject()
                // Members are written in the order the pack iterates them.
                value.forEach { (key, node) ->
                    writer.name(key)
                    write(writer, node)
                }
                writer.endObject()
            }
            is TreeDataPack.CollectionNode -> {
                writer.beginArray()
                value.forEach { write(writer, it) }
                writer.endArray()
            }
            is TreeDataPack.StringNode -> writer.value(value.value)
            is TreeDataPack.NumberNode -> writer.value(LazilyParsedNumber(value.asString()))
            is TreeDataPack.BooleanNode -> writer.value(value.value)
            else -> writer.nullValue()
        }
    }
}
