/*
 * Wraps one matrix's metadata as a row of the matrix-select list, shown through a
 * MatrixSelectItemView.
 */
package com.telranex.lib3.ui.scene.matrixselect.android.adapter

import com.telranex.common.adapter.AdapterItemImpl
import com.telranex.lib3.R
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta

class MatrixSelectAdapterItem(
    model: MatrixMeta,
) : AdapterItemImpl<MatrixMeta, MatrixSelectItemView>(model) {

    override val layoutResourceId = R.layout.at_view_item_assortment_matrix
}
