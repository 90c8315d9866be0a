package com.telranex.lib3.api.data.contract

/** Универсальный тип, представляющий данные. */
interface TelranexDataPack {
    fun int_(key: String): Int?
    fun ints(key: String): List<Int>?
    fun long_(key: String): Long?
    fun string(key: String): String?
    fun strings(key: String): List<String>?
    fun float_(key: String): Float?
    fun floats(key: String): List<Float>?
    fun boolean_(key: String): Boolean?
    fun mapOfInts(key: String): Map<String, List<Int>>?
    fun child(key: String): TelranexDataPack?
    fun children(key: String): List<TelranexDataPack>?

    fun requireInt(key: String): Int
    /**
     * The non-null forms cover only single ints, longs, strings, floats, booleans and children.
     * Lists and maps have only nullable getters.
     */
    fun requireLong(key: String): Long
    fun requireString(key: String): String
    fun requireFloat(key: String): Float
    fun requireBoolean(key: String): Boolean
    fun requireChild(key: String): TelranexDataPack

    /**
     * Builds a typed T from a whole pack, not from a single key.
     */
    interface Extractor<T> {
        fun extract(pack: TelranexDataPack): T
    }
}
