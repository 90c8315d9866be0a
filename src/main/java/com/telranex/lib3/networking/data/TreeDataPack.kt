/*
 * Holds string-keyed data as a sorted map of DataNode values, and is itself a DataNode, so packs
 * nest into a tree that the typed getters read. Each getter goes through getNode, which turns a
 * missing key and the NullNode marker alike into null. Nullable getters then return null, require*
 * getters throw IllegalArgumentException, and a node of the wrong kind throws
 * IllegalStateException. The list getters go through collection and type-check only the first
 * element before converting the others. NumberNode keeps its source text and parses it only on
 * request.
 */
package com.telranex.lib3.networking.data

import com.telranex.lib3.api.data.contract.TelranexDataPack
import java.util.TreeMap

/**
 * Because the class is both a TreeMap and a DataNode, a TreeDataPack can be stored as a value
 * inside another one; child, requireChild, children and mapOfInts depend on finding such nested
 * packs.
 */
@Suppress("TooManyFunctions")
class TreeDataPack : TreeMap<String, DataNode>(), DataNode, TelranexDataPack {

    /**
     * Only the first element is type-checked; the whole collection is then copied with toList and
     * cast in one step. A missing key, a NullNode and an empty collection all give an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun children(key: String): List<TelranexDataPack> = collection(key)
        ?.let { items ->
            if (items.isEmpty()) {
                emptyList()
            } else {
                val firstItem = items.first()
                if (firstItem !is TelranexDataPack) {
                    val expected = "collection of TelranexDataPacks for key $key"
                    val actual = "collection of ${firstItem::class.java} instead"
                    throw IllegalStateException("Not a $expected. Got a $actual")
                }
                items.toList() as List<TelranexDataPack>
            }
        }
        ?: emptyList()

    /**
     * Reads the key with get rather than getNode, so a NullNode stored here fails the TreeDataPack
     * check instead of giving an empty map. Unlike the list getters, every entry and every element
     * is checked. For example, a nested pack {"a": ["1", "2"]} becomes {"a": [1, 2]}, with keys in
     * the nested pack's sorted order.
     */
    override fun mapOfInts(key: String): Map<String, List<Int>> = get(key)
        ?.let {
            if (it !is TreeDataPack) {
                throw IllegalStateException("Not a TreeDataPack for key $key")
            }

            it.map { item ->
                val value = item.value
                if (value !is CollectionNode) {
                    throw IllegalStateException("Not a CollectionNode for key $key and item ${item.key}")
                }

                item.key to value.map { node ->
                    if (node !is NumberNode) {
                        throw IllegalStateException("Not a NumberNode for key $key and item ${item.key}")
                    }
                    node.asInt()
                }
            }.toMap()
        }
        ?: mapOf()

    override fun ints(key: String): List<Int> = collection(key)
        ?.let {
            if (it.isEmpty()) {
                emptyList()
            } else {
                val firstItem = it.first()
                // isInt only tests the first element's text. The other elements are cast and
                // parsed one by one, so for ["3", "4.5"] the check passes and asInt throws
                // NumberFormatException on "4.5".
                if (firstItem !is NumberNode || !firstItem.isInt()) {
                    val expected = "collection of Ints for key $key"
                    val actual = "collection of ${firstItem::class.java} instead"
                    throw IllegalStateException("Not a $expected. Got a $actual")
                }
                it.map { (it as NumberNode).asInt() }
            }
        }
        ?: emptyList()

    override fun floats(key: String): List<Float> = collection(key)
        ?.let {
            if (it.isEmpty()) {
                emptyList()
            } else {
                val firstItem = it.first()
                // isFloat also accepts integer text, so "3" passes here and comes back as 3.0f.
                if (firstItem !is NumberNode || !firstItem.isFloat()) {
                    val expected = "collection of Floats for key $key"
                    val actual = "collection of ${firstItem::class.java} instead"
                    throw IllegalStateException("Not a $expected. Got a $actual")
                }
                it.map { (it as NumberNode).asFloat() }
            }
        }
        ?: emptyList()

    override fun strings(key: String): List<String> = collection(key)
        ?.let {
            if (it.isEmpty()) {
                emptyList()
            } else {
                val firstItem = it.first()
                if (firstItem !is StringNode) {
                    val expected = "collection of Strings for key $key"
                    val actual = "collection of ${firstItem::class.java} instead"
                    throw IllegalStateException("Not a $expected. Got a $actual")
                }
                it.map { (it as StringNode).value }
            }
        }
        ?: emptyList()

    /**
     * A missing key or NullNode gives null, while a value that is not a pack throws; callers
     * cannot rely on null alone to mean "wrong type".
     */
    override fun child(key: String): TelranexDataPack? = getNode(key)?.let {
        if (it !is TelranexDataPack) {
            throw IllegalStateException("Value for key $key is not an TelranexDataPack. Got ${it::class.java} instead")
        }
        it
    }

    /**
     * This is the throwing form of child: absence raises IllegalArgumentException and a wrong node
     * kind raises IllegalStateException.
     */
    override fun requireChild(key: String): TelranexDataPack = getNode(key)
        ?.let {
            if (it !is TelranexDataPack) {
                throw IllegalStateException("Element for key $key is not TelranexDataPack. Got ${it::class.java} instead")
            }
            it
        }
        ?: throw IllegalArgumentException("Child value for key $key is null")

    /**
     * Numbers come back as their source text unchanged, so "007" stays "007" rather than "7".
     * Booleans become "true" or "false".
     */
    override fun string(key: String): String? = getNode(key)
        ?.let {
            when (it) {
                is StringNode -> it.value
                is NumberNode -> it.asString()
                is BooleanNode -> it.value.toString()
                is CollectionNode -> throw IllegalStateException("Collection node $it cannot be processed as a string")
                else -> throw IllegalStateException("Node $it cannot be processed as a string")
            }
        }

    override fun boolean_(key: String): Boolean? = getNode(key)
        ?.let {
            if (it !is BooleanNode) {
                throw IllegalStateException("Value for key $key is not a Boolean. Got ${it::class.java} instead")
            }
            it.value
        }

    /**
     * Only the node kind is checked here; parsing happens in asInt, so the text "1.5" throws
     * NumberFormatException rather than IllegalStateException.
     */
    override fun int_(key: String): Int? = getNode(key)
        ?.let {
            if (it !is NumberNode) {
                throw IllegalStateException("Value for key $key is not an Int. Got ${it::class.java} instead")
            }
            it.asInt()
        }

    override fun long_(key: String): Long? = getNode(key)
        ?.let {
            if (it !is NumberNode) {
                throw IllegalStateException("Value for key $key is not a Long. Got ${it::class.java} instead")
            }
            it.asLong()
        }

    override fun float_(key: String): Float? = getNode(key)
        ?.let {
            if (it !is NumberNode) {
                throw IllegalStateException("Float for key $key is not a Float. Got ${it::class.java} instead")
            }
            it.asFloat()
        }

    /**
     * Uses the same conversions as string, but absence becomes an IllegalArgumentException instead
     * of null.
     */
    override fun requireString(key: String): String = getNode(key)
        ?.let {
            when (it) {
                is StringNode -> it.value
                is NumberNode -> it.asString()
                is BooleanNode -> it.value.toString()
                is CollectionNode -> throw IllegalStateException("Collection node $it cannot be processed as a string")
                else -> throw IllegalStateException("Node $it cannot be processed as a string")
            }
        }
        ?: throw IllegalArgumentException("String value for key $key is null")

    override fun requireBoolean(key: String): Boolean = getNode(key)
        ?.let {
            if (it !is BooleanNode) {
                throw IllegalStateException("Value for key $key is not a Boolean. Got ${it::class.java} instead")
            }
            it.value
        }
        ?: throw IllegalArgumentException("Boolean value for key $key is null")

    /**
     * As with int_, text that cannot be parsed as an Int throws NumberFormatException from asInt
     * after the kind check passes.
     */
    override fun requireInt(key: String): Int = getNode(key)
        ?.let {
            if (it !is NumberNode) {
                throw IllegalStateException("Value for key $key is not a Number. Got ${it::class.java} instead")
            }
            it.asInt()
        }
        ?: throw IllegalArgumentException("Int value for key $key is null")

    override fun requireLong(key: String): Long = getNode(key)
        ?.let {
            if (it !is NumberNode) {
                throw IllegalStateException("Value for key $key is not a Number. Got ${it::class.java} instead")
            }
            it.asLong()
        }
        ?: throw IllegalArgumentException("Long value for key $key is null")

    override fun requireFloat(key: String): Float = getNode(key)
        ?.let {
            if (it !is NumberNode) {
                throw IllegalStateException("Value for key $key is not a Number. Got ${it::class.java} instead")
            }
            it.asFloat()
        }
        ?: throw IllegalArgumentException("Float value for key $key is null")

    /**
     * All list getters share this check. Absence gives null, which the callers turn into an empty
     * list, and any node other than a CollectionNode throws.
     */
    private fun collection(key: String): CollectionNode? = getNode(key)
        ?.let {
            if (it !is CollectionNode) {
                throw IllegalStateException("Element for key $key is not a collection. Got ${it::class.java} instead")
            }
            it
        }

    /**
     * Maps an explicit NullNode to null, so every getter that uses this treats a stored null the
     * same as a missing key.
     */
    private fun getNode(key: String): DataNode? = get(key).let {
        if (it is NullNode) null else it
    }

    // TODO add validation to accept only certain types of nodes with type parameter
    class CollectionNode(c: List<DataNode>) : ArrayList<DataNode>(c), DataNode
    /**
     * toString returns the raw text, so the error messages that interpolate a node show its value
     * directly.
     */
    class StringNode(val value: String) : DataNode {
        override fun toString(): String {
            return value
        }
    }
    /**
     * Keeps the original text so that asString returns it exactly. parsedNumber holds only the
     * most recent parse result.
     */
    class NumberNode(private val sourceString: String) : DataNode {

        private var parsedNumber: Number? = null

        fun asString(): String = sourceString
        /**
         * On a cache miss each asX parses the text and overwrites parsedNumber. getExisting
         * matches only the same boxed type, so calling asInt and then asLong parses twice, and a
         * later asInt parses again.
         */
        fun asLong() = getExisting<Long>() ?: sourceString.toLong().also { parsedNumber = it }
        fun asInt() = getExisting<Int>() ?: sourceString.toInt().also { parsedNumber = it }
        fun asDouble() = getExisting<Double>() ?: sourceString.toDouble().also { parsedNumber = it }
        fun asFloat() = getExisting<Float>() ?: sourceString.toFloat().also { parsedNumber = it }
        /**
         * These checks parse the text without storing the result in parsedNumber.
         */
        fun isInt() = sourceString.toIntOrNull() != null
        fun isFloat() = sourceString.toFloatOrNull() != null
        /**
         * Chooses the type from the presence of a dot: "2.5" gives the Double 2.5 and "42" gives
         * the Long 42. The result is not cached.
         */
        fun asNumber(): Number = if (sourceString.contains(".")) sourceString.toDouble() else sourceString.toLong()

        private inline fun <reified T : Number> getExisting() = parsedNumber as? T

        override fun toString() = sourceString
    }
    /**
     * Holds an already typed value; boolean_ and requireBoolean accept only this node kind and do
     * not convert strings.
     */
    class BooleanNode(val value: Boolean) : DataNode {
        override fun toString(): String {
            return value.toString()
        }
    }
    /**
     * A single shared marker for an explicit null. getNode treats it as absent, and its toString
     * gives "NULL" in messages.
     */
    object NullNode : DataNode {
        override fun toString(): String {
            return "NULL"
        }
    }
}
