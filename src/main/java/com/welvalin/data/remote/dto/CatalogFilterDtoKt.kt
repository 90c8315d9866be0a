/*
 * Maps catalog filter DTOs to domain CatalogFilter values, turning a null list into an empty one
 * and null fields into defaults.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.utils.extensions.orZero

fun List<CatalogFilterDto>?.toCatalogFilterList(): List<CatalogFilter> {
    return this?.map { it.toCatalogFilter() } ?: emptyList()
}

private fun CatalogFilterDto?.toCatalogFilter(): CatalogFilter {
    val type = CatalogFilterType.byValue(this?.type.orEmpty())
    return CatalogFilter(
        data = this?.data?.map {
            // Each data item becomes a pair: for NUMBER both sides are the Double, e.g. 5.0 to
            // 5.0; otherwise the string and false, e.g. "red" to false. Gson reads JSON numbers
            // inside a List<Any> as Double.
            when (type) {
                CatalogFilterType.NUMBER -> (it as Double?).orZero()
                else -> (it as String?).orEmpty()
            } to when (type) {
                CatalogFilterType.NUMBER -> (it as Double?).orZero()
                else -> false
            }
        }.orEmpty(),
        type = type,
        sort = this?.sort.orZero(),
        key = this?.key.orEmpty(),
        name = this?.name.orEmpty(),
    )
}
