/*
 * Compares lists of catalog filters position by position, treating two filters as equal when type,
 * sort, key, name and data size match.
 */
@file:JvmName("CatalogFilterKt")

package com.welvalin.domain.model

import com.welvalin.utils.extensions.orFalse

fun List<CatalogFilter>?.equal(otherFilters: List<CatalogFilter>?): Boolean {
    when {
        this?.size != otherFilters?.size -> return false
    }

    var isEqual = false

    this?.forEachIndexed { index, filter ->
        isEqual = otherFilters?.let { equal(filter, it[index]) }.orFalse()
        if (!isEqual) return false
    }

    return isEqual
}

private fun equal(f1: CatalogFilter?, f2: CatalogFilter?): Boolean {
    when {
        f1?.type != f2?.type -> return false
        f1?.sort != f2?.sort -> return false
        f1?.key != f2?.key -> return false
        f1?.name != f2?.name -> return false
        f1?.data?.size != f2?.data?.size -> return false
        // Data pairs are matched only by their first element, in any order; the second element is
        // not compared.
        f1?.data.isNullOrEmpty().not() -> f1?.data?.forEach {
            f2?.data?.firstOrNull { s -> s.first == it.first } ?: return false
        }
    }

    return true
}
