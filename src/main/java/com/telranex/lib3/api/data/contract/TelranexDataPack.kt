/*
 * Declares a key-based reader over nested data that Gson serializes through the named adapter:
 * scalar and list getters return nullable values, child and children step into nested packs, the
 * require forms return non-null values, and Extractor turns a whole pack into a typed result.
 */
package com.telranex.lib3.api.data.contract

import com.google.gson.annotations.JsonAdapter
import com.telranex.lib3.networking.data.TreeDataPackAdapter

/** Универсальный тип, представляющий данные. */
@JsonAdapter(TreeDataPackAdapter::class)
interface TelranexDataPack {
    fun int_(key: String): Int?
    fun int(key: String): Int? = int_(key)
    fun ints(key: String): List<Int>?
    fun long_(key: String): Long?
    fun string(key: String): String?
    fun strings(key: String): List<String>
    fun float_(key: String): Float?
    fun float(key: String): Float? = float_(key)
    fun floats(key: String): List<Float>?
    fun boolean_(key: String): Boolean?
    fun boolean(key: String): Boolean? = boolean_(key)
    fun mapOfInts(key: String): Map<String, List<Int>>?
    fun child(key: String): TelranexDataPack?
    fun children(key: String): List<TelranexDataPack>

    fun requireInt(key: String): Int
    /**
     * The non-null forms cover only single ints, longs, strings, floats, booleans and children.
     * Lists and maps have no require forms.
     */
    fun requireLong(key: String): Long
    fun requireString(key: String): String
    fun requireFloat(key: String): Float
    fun requireBoolean(key: String): Boolean
    fun requireChild(key: String): TelranexDataPack

    interface Extractor<T> {
        fun extract(pack: TelranexDataPack): T
    }
}
