/*
 * Describes an offline data set entry with its local file path, source URL, hash and version;
 * DataSetCategory names two categories.
 */
package com.telranex.lib3.api.data.model.dataset

import com.telranex.lib3.api.data.contract.TelranexEntity

data class TelranexOfflineDataSet(
    override val uuid: String,
    val category: String,
    val type: String,
    val filePath: String,
    val url: String,
    val hash: String,
    val version: String,
    override val createdAt: Long,
) : TelranexEntity {

    enum class DataSetCategory{CLAZZ, MODEL}
}
