/*
 * Holds the single "all clients" row in a selectable list. It has no data of its own to show, so
 * it only forwards taps and shows the check mark when the row is selected.
 */
package com.welvalin.ui.screen.cabinet.settlements

import android.view.View
import com.welvalin.databinding.ItemSettlementAllClientsBinding
import com.welvalin.ui.base.selectable_adapter.Identifier
import com.welvalin.ui.base.selectable_adapter.SelectableItemHolder

class SettlementAllClientsHolder(private val itemBinding: ItemSettlementAllClientsBinding) : SelectableItemHolder<Identifier, ItemSettlementAllClientsBinding>(itemBinding) {

    override fun bindView(item: Identifier, onItemClick: ((Identifier) -> Unit)?) {
        // The Identifier is passed back unchanged, so the adapter can tell this row apart by its
        // id.
        itemBinding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun bindSelectView(isSelected: Boolean) {
        itemBinding.apply {
            // INVISIBLE rather than GONE keeps the check mark's space, so the row does not shift
            // when selection changes.
            checkImageView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
