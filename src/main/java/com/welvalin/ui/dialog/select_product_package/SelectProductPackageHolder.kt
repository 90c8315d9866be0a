/*
 * Binds one package row, showing the shortName as text and the paired flag as the checked state. A
 * row click reports the item and its adapter position.
 */
package com.welvalin.ui.dialog.select_product_package

import com.welvalin.databinding.ItemSelectProductPackageBinding
import com.welvalin.domain.model.ProductPackage
import com.welvalin.ui.base.BaseViewHolder

class SelectProductPackageHolder(
    private val binding: ItemSelectProductPackageBinding
) : BaseViewHolder<Pair<ProductPackage, Boolean>, ItemSelectProductPackageBinding>(binding) {

    override fun bindView(data: Pair<ProductPackage, Boolean>, isNotLastItem: Boolean, onItemClick: ((data: Pair<ProductPackage, Boolean>, position: Int) -> Unit)?) {
        with(binding) {
            selectProductPackageItemView.text = data.first.shortName
            selectProductPackageItemView.isChecked = data.second

            // Set again on every bind, so a recycled row reports its current item; with no handler
            // the click does nothing.
            root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
        }
    }

}
