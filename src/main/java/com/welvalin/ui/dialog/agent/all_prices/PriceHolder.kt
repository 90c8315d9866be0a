/*
 * Fills one price row from a ProductStockPrice. The type is shown as given, and the price goes
 * through toAmount with the currency string read from the row's context.
 */
package com.welvalin.ui.dialog.agent.all_prices

import com.welvalin.R
import com.welvalin.databinding.ItemPriceBinding
import com.welvalin.domain.model.ProductStockPrice
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.toAmount

class PriceHolder(private val binding: ItemPriceBinding) :
    BaseViewHolder<ProductStockPrice, ItemPriceBinding>(binding) {

    override fun bindView(data: ProductStockPrice, isNotLastItem: Boolean, onItemClick: ((ProductStockPrice, Int) -> Unit)?) = with(binding) {
        typeView.text = data.type
        priceView.text = data.price.toAmount(true, binding.root.context.getString(R.string.detail_stock_price_currency))
    }
}
