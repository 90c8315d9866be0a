/*
 * Answers questions about one planogram error from the visit data pack given to init, which must
 * be called first: it keeps the widget's data and the error name, and every other member reads
 * from them. Item lists are read fresh on each access. Plano and realo items are matched to
 * products by product_id and, for a realo key, by scene type. Their places, shelves and racks are
 * turned into sorted, comma-separated text. Before init, or when no PLAN widget is found, every
 * list is empty.
 */
package com.telranex.lib3.domain.product.extractor

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor.Key
import com.telranex.lib3.domain.product.extractor.TelranexProductErrorDataPackExtractor.RealogramItem
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorType
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import javax.inject.Inject

/**
 * Reads the planogram ("PLAN") widget of a visit: its metric items (one per product of the plan),
 * plano items (the planned places of a product) and realo items (the faces found on the photos),
 * each placed by scene type, shelf, place and rack.
 */
internal class TelranexProductErrorDataPackExtractorImpl @Inject constructor() : TelranexProductErrorDataPackExtractor {

    /**
     * Null until init, or when init found no PLAN widget data; the item getters then return empty
     * lists.
     */
    private var data: TelranexDataPack? = null
    /**
     * Goes into every grouping key and into errorTypeData.
     */
    private var errorName: String = ""

    override fun init(source: TelranexDataPack, errorName: String) {
        this.errorName = errorName
        // Each step takes the first match only; a missing widget, widget_data or data leaves data
        // null.
        data = source.children("widgets")
            .firstOrNull { it.string("widget_type") == PLAN }
            ?.children("widget_data")
            ?.firstOrNull()
            ?.child("data")
    }

    override val errorTypeData: ErrorTypeData
        get() = defineErrorModel(errorName)

    override val allMetricItems: List<TelranexDataPack>
        get() = data?.children("metric_items").orEmpty()

    override val allPlanoItems: List<TelranexDataPack>
        get() = data?.children("plano_items").orEmpty()

    override val allRealoItems: List<TelranexDataPack>
        get() = data?.children("realo_items").orEmpty()

    /**
     * Regrouped on every access, as are the lookups built on it; items sharing error, product,
     * scene type and shelf fall into one group.
     */
    override val uniqueRealoItems: Map<Key.UniqueRealoKey, List<TelranexDataPack>>
        get() = allRealoItems.groupBy { Key.UniqueRealoKey(keyOf(it)) }

    override val uniquePlanoItems: Map<Key.UniquePlanoKey, List<TelranexDataPack>>
        get() = allPlanoItems.groupBy { Key.UniquePlanoKey(keyOf(it)) }

    override fun getUniqueRealoItems(realoKey: Key.UniqueRealoKey): List<TelranexDataPack> =
        uniqueRealoItems[realoKey].orEmpty()

    override fun getUniquePlanoItems(planoKey: Key.UniquePlanoKey): List<TelranexDataPack> =
        uniquePlanoItems[planoKey].orEmpty()

    override fun getMetricItem(productId: String): TelranexDataPack? =
        allMetricItems.firstOrNull { it.string("product_id") == productId }

    /**
     * As with every join-based value, items without the field are skipped and an empty list gives
     * empty text.
     */
    override fun getPlanoPlacesValue(items: List<TelranexDataPack>): String = join(items, "place")

    override fun getPlanoShelfsValue(items: List<TelranexDataPack>): String = join(items, "shelf")

    override fun defineErrorModel(errorName: String): ErrorTypeData {
        // A name byHisName does not know falls back to ByPlanogram, like BY_PLANOGRAMM itself.
        val model = when (ErrorType.byHisName(errorName)) {
            ErrorType.SHELF_ERROR -> ErrorTypeData.Shelf()
            ErrorType.SKU_POSITION_ERROR -> ErrorTypeData.SkuPosition()
            ErrorType.NOT_EXPOSED -> ErrorTypeData.NotExposed()
            ErrorType.FACING_ERROR -> ErrorTypeData.FacingError()
            ErrorType.OUT_OF_STOCK -> ErrorTypeData.OutOfStock()
            ErrorType.OVERAGE -> ErrorTypeData.Overage()
            ErrorType.BY_PLANOGRAMM, null -> ErrorTypeData.ByPlanogram()
        }
        return model.apply { with(errorName) }
    }

    /**
     * Empty text when there is no metric item or it has no faces_count.
     */
    override fun getFacesCountByMetricItemValue(metricItem: TelranexDataPack?): String =
        metricItem?.int_("faces_count")?.toString() ?: ""

    override fun getPlanoPlacesByMetricItemValue(metricItem: TelranexDataPack): String =
        getPlanoPlacesValue(planoItemsOf(metricItem.string("product_id")))

    override fun getPlanoShelfsByMetricItemValue(metricItem: TelranexDataPack): String =
        getPlanoShelfsValue(planoItemsOf(metricItem.string("product_id")))

    override fun getPlanoRacksByMetricItemValue(metricItem: TelranexDataPack): Int =
        planoItemsOf(metricItem.string("product_id")).mapNotNull { it.int_("rack") }.distinct().size

    override fun getPlanoPlacesByRealoItemsValue(realoKey: Key.UniqueRealoKey): String =
        getPlanoPlacesValue(planoItemsOf(realoKey))

    override fun getPlanoShelfsByRealoItemsValue(realoKey: Key.UniqueRealoKey): String =
        getPlanoShelfsValue(planoItemsOf(realoKey))

    /**
     * Sorted distinct racks of the product's plano items in the key's scene type.
     */
    override fun getPlanoRacksByRealoItemsValue(realoKey: Key.UniqueRealoKey): List<Int> =
        planoItemsOf(realoKey).mapNotNull { it.int_("rack") }.distinct().sorted()

    /**
     * The face with the given id, else the product's first face on the realogram.
     */
    override fun getRealogramProductData(productId: String, faceId: String, errorName: String): RealogramItem {
        // The realogram faces of the product; when none has faceId the first face is used, and no
        // faces at all give a null realoItem.
        val faces = allRealoItems.filter { it.string("product_id") == productId }
        return RealogramItem(
            metricItem = getMetricItem(productId),
            realoItem = faces.firstOrNull { it.string("id") == faceId } ?: faces.firstOrNull(),
            planoItems = planoItemsOf(productId),
        )
    }

    override fun getRealoPlaceValue(item: TelranexDataPack?): String = item?.int_("place")?.toString() ?: ""

    override fun getRealoPlacesValue(items: List<TelranexDataPack>): String = join(items, "place")

    override fun getRealoShelfsValue(items: List<TelranexDataPack>): String = join(items, "shelf")

    override fun getRealoShelfValue(item: TelranexDataPack?): String = item?.int_("shelf")?.toString() ?: ""

    override fun getRealoRacksValue(items: List<TelranexDataPack>): String = join(items, "rack")

    private fun planoItemsOf(productId: String?): List<TelranexDataPack> =
        allPlanoItems.filter { it.string("product_id") == productId }

    /**
     * Matches product and scene type only, so a realo key's places, shelves and racks cover every
     * shelf of that scene; a missing scene_type_id counts as 0, as in keyOf.
     */
    private fun planoItemsOf(realoKey: Key.UniqueRealoKey): List<TelranexDataPack> =
        allPlanoItems.filter { it.string("product_id") == realoKey.productId && (it.int_("scene_type_id") ?: 0) == realoKey.sceneId }

    /**
     * For example, shelves 3, 1 and 3 give "1, 3".
     */
    private fun join(items: List<TelranexDataPack>, key: String): String =
        items.mapNotNull { it.int_(key) }.distinct().sorted().joinToString(", ")

    /**
     * The error, product, scene type and shelf of an item, as Key reads them back.
     */
    private fun keyOf(item: TelranexDataPack): String =
        "$errorName§${item.string("product_id")}±${item.int_("scene_type_id") ?: 0}~${item.int_("shelf") ?: ""}"

    private companion object {
        const val PLAN = "PLAN"
    }
}
