/*
 * Wraps one matrix product as a list row using the matrix product layout, shown by a
 * MatrixProductItemView.
 */
package com.telranex.lib3.ui.scene.matrix.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.ui.scene.matrix.MatrixContract

class MatrixProductAdapterItem(
    model: MatrixContract.Product,
) : AdapterItemImpl<MatrixContract.Product, MatrixProductItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_matrix_product
}
