/*
 * Shows a product's stock prices as a list in a bottom sheet. The companion show builds the dialog
 * with the prices and adds it under the class's canonical name as the tag. When the view is set
 * up, initView adds a divider between rows and attaches an adapter whose rows are bound by
 * PriceHolder.
 */
package com.welvalin.ui.dialog.agent.all_prices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvalin.R
import com.welvalin.databinding.DialogAllPricesBinding
import com.welvalin.databinding.ItemPriceBinding
import com.welvalin.domain.model.ProductStockPrice
import com.welvalin.ui.base.BaseAdapter
import com.welvalin.ui.base.BaseBottomSheetDialog
import com.welvalin.ui.decoration.DividerItemDecoration

class AllPricesDialog(
    private val prices: List<ProductStockPrice>
) : BaseBottomSheetDialog<DialogAllPricesBinding>(R.layout.dialog_all_prices) {

    /**
     * An instance made with this no-argument constructor gets an empty list, so its sheet shows no
     * rows.
     */
    constructor() : this(emptyList())

    override val binding: DialogAllPricesBinding by viewBinding(DialogAllPricesBinding::bind)

    /**
     * Built on first use in initView, from a mutable copy of prices, so later changes to the
     * caller's list do not reach the rows.
     */
    private val adapter by lazy {
        BaseAdapter<ProductStockPrice, ItemPriceBinding>(
            { inflater, parent -> ItemPriceBinding.inflate(inflater, parent, false) },
            { PriceHolder(it) },
            prices.toMutableList()
        )
    }

    companion object {
        fun show(
            fm: FragmentManager, prices: List<ProductStockPrice>,
        ) = AllPricesDialog(prices).show(fm, AllPricesDialog::class.java.canonicalName)
    }

    override fun DialogAllPricesBinding.initView(view: View, savedInstanceState: Bundle?) = with(binding) {
        pricesView.addItemDecoration(DividerItemDecoration(requireContext()))
        pricesView.adapter = adapter

    }
}
