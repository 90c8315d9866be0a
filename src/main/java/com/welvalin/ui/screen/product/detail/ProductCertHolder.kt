/*
 * Binds a product certificate to a list row, showing its filename. Taps report the certificate and
 * the row's adapter position; isNotLastItem goes unused.
 */
package com.welvalin.ui.screen.product.detail

import com.welvalin.databinding.ItemProductCertBinding
import com.welvalin.domain.model.ProductCert
import com.welvalin.ui.base.BaseViewHolder

class ProductCertHolder(private val binding: ItemProductCertBinding) :
    BaseViewHolder<ProductCert, ItemProductCertBinding>(binding) {

    override fun bindView(
        data: ProductCert,
        isNotLastItem: Boolean,
        onItemClick: ((item: ProductCert, adapterPosition: Int) -> Unit)?
    ) {
        binding.nameView.text = data.filename
        binding.root.setOnClickListener {
            // The position is read at tap time, so it stays correct after items move, and a null
            // callback ignores the tap.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }


}
