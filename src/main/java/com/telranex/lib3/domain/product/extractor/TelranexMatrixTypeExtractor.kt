/*
 * Reads matrix types from a data pack: it takes the first "widgets" child whose "widget_type" is
 * "OOS" and turns each of its "widget_data" children into a TelranexMatrixType from the name and
 * type strings.
 */
package com.telranex.lib3.domain.product.extractor

import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.product.TelranexMatrixType

internal class TelranexMatrixTypeExtractor : TelranexDataPack.Extractor<List<TelranexMatrixType>> {
    override fun extract(pack: TelranexDataPack): List<TelranexMatrixType> {
        val widgets = pack.children("widgets")
        // When no widget has type "OOS", the chain yields null and the result is an empty list.
        return widgets.firstOrNull {
            it.requireString("widget_type") == "OOS"
        }
            ?.children("widget_data")
            ?.map {
                TelranexMatrixType(
                    it.requireString("matrix_type_name"),
                    it.requireString("matrix_type")
                )
            }
            ?: emptyList()
    }

}
