/*
 * Reads and writes TelranexDataPack by delegating to DataNodeAdapter, and accepts only a JSON
 * object or null at the top level.
 */
package com.telranex.lib3.networking.data

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.telranex.lib3.api.data.contract.TelranexDataPack

/**
 * Reads a JSON object into a TreeDataPack, and a JSON null into null.
 */
class TreeDataPackAdapter : TypeAdapter<TelranexDataPack>() {

    private val nodeAdapter = DataNodeAdapter()

    /**
     * Arrays, strings, numbers and booleans at the top level throw IllegalStateException, with the
     * reader's path in the message.
     */
    override fun read(reader: JsonReader): TelranexDataPack? = when (val node = nodeAdapter.read(reader)) {
        TreeDataPack.NullNode -> null
        is TelranexDataPack -> node
        else -> throw IllegalStateException("Not a JSON object but $node before ${reader.path}")
    }

    override fun write(writer: JsonWriter, value: TelranexDataPack?) {
        // The pack must also be a DataNode; any other TelranexDataPack throws ClassCastException.
        nodeAdapter.write(writer, value as DataNode?)
    }
}
