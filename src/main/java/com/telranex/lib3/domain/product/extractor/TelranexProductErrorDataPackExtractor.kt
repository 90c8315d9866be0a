/*
 * Declares an extractor that init fills from a data pack and an error name, then answers queries
 * about metric, planogram and realogram items for that error. Items are grouped under string keys
 * that embed a product id, a scene id and a shelf, and most getters turn single items or item
 * lists into display strings.
 */
package com.telranex.lib3.domain.product.extractor

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData

internal interface TelranexProductErrorDataPackExtractor {

    fun init(source: TelranexDataPack, errorName: String)

    sealed class Key {

        // Expected layout: "...§<productId>±<sceneId>~<shelf>"
        abstract val key: String

        // The text between the first "§" and the first "±": for "x§42±7~3" this is "42". With no
        // "±", the end index is -1 and substring throws.
        val productId: String
            get() = key.substring(key.indexOf("§") + 1, key.indexOf("±"))

        // The text between "±" and "~", so 7 in the example. A non-numeric part makes toInt throw
        // NumberFormatException.
        val sceneId: Int
            get() = key.substring(key.indexOf("±") + 1, key.indexOf("~")).toInt()

        // The text after the first "~", so "3" in the example. With no "~", substringAfter returns
        // the whole key.
        val shelf: String
            get() = key.substringAfter("~")

        // The two subtypes share the parsing above, and their separate types keep planogram and
        // realogram keys apart in the maps below.
        data class UniquePlanoKey(override val key: String) : Key()

        data class UniqueRealoKey(override val key: String) : Key()
    }

    /**
     * Metric and realogram entries may be null, while planogram entries form a list.
     */
    data class RealogramItem(
        val metricItem: TelranexDataPack?,
        val realoItem: TelranexDataPack?,
        val planoItems: List<TelranexDataPack>,
    )

    val errorTypeData: ErrorTypeData

    val allMetricItems: List<TelranexDataPack>

    val allPlanoItems: List<TelranexDataPack>

    val allRealoItems: List<TelranexDataPack>

    val uniqueRealoItems: Map<Key.UniqueRealoKey, List<TelranexDataPack>>

    val uniquePlanoItems: Map<Key.UniquePlanoKey, List<TelranexDataPack>>

    fun getUniqueRealoItems(realoKey: Key.UniqueRealoKey): List<TelranexDataPack>

    fun getUniquePlanoItems(planoKey: Key.UniquePlanoKey): List<TelranexDataPack>

    fun getMetricItem(productId: String): TelranexDataPack?

    fun getPlanoPlacesValue(items: List<TelranexDataPack>): String

    fun getPlanoShelfsValue(items: List<TelranexDataPack>): String

    fun defineErrorModel(errorName: String): ErrorTypeData

    fun getFacesCountByMetricItemValue(metricItem: TelranexDataPack?): String

    fun getPlanoPlacesByMetricItemValue(metricItem: TelranexDataPack): String

    fun getPlanoShelfsByMetricItemValue(metricItem: TelranexDataPack): String

    fun getPlanoRacksByMetricItemValue(metricItem: TelranexDataPack): Int

    fun getPlanoPlacesByRealoItemsValue(realoKey: Key.UniqueRealoKey): String

    fun getPlanoShelfsByRealoItemsValue(realoKey: Key.UniqueRealoKey): String

    fun getPlanoRacksByRealoItemsValue(realoKey: Key.UniqueRealoKey): List<Int>

    fun getRealogramProductData(productId: String, faceId: String, errorName: String): RealogramItem

    fun getRealoPlaceValue(item: TelranexDataPack?): String

    fun getRealoPlacesValue(items: List<TelranexDataPack>): String

    fun getRealoShelfsValue(items: List<TelranexDataPack>): String

    fun getRealoShelfValue(item: TelranexDataPack?): String

    fun getRealoRacksValue(items: List<TelranexDataPack>): String
}
