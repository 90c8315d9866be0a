// Stand-in (stubs/) for the native offline recogniser (Palomna): one product of a store's assortment matrix.
package com.telranex.lib3.offline.algorithms.data.report.osa.model

@Suppress("ConstructorParameterNaming")
data class OsaMatrixRow(
    val MatrixId: String,
    val MatrixType: String,
    val MatrixName: String,
    val MatrixNameEn: String,
    val ProductId: String,
    val ProductName: String,
    val TinyName: String,
    val Ean: String,
    val ProductShelfId: String,
    val ProductNum: Int,
    val ProductShelfNum: Int,
    val ProductNotUse: Int,
    val StoreId: Int,
    val ShelfNumber: Int,
    val ShelfId: String,
)
