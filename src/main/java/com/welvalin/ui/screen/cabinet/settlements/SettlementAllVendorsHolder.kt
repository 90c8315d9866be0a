/*
 * Holds the single "all vendors" row in a selectable list. It only forwards taps with its
 * Identifier and shows the check mark when the row is selected.
 */
package com.welvalin.ui.screen.cabinet.settlements

import android.view.View
import com.welvalin.databinding.ItemSettlementAllVendorsBinding
import com.welvalin.ui.base.selectable_adapter.Identifier
import com.welvalin.ui.base.selectable_adapter.SelectableItemHolder

class SettlementAllVendorsHolder(private val itemBinding: ItemSettlementAllVendorsBinding) : SelectableItemHolder<Identifier, ItemSettlementAllVendorsBinding>(itemBinding) {

    override fun bindView(item: Identifier, onItemClick: ((Identifier) -> Unit)?) {
        itemBinding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun bindSelectView(isSelected: Boolean) {
        itemBinding.apply {
            // INVISIBLE keeps the mark's space, so the layout stays fixed when the row is selected
            // or cleared.
            checkImageView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
