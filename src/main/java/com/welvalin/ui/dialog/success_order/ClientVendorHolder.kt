/*
 * Shows one vendor row in a list: the logo image, the name, and a catalog button that passes this
 * row's vendor to the click callback.
 */
package com.welvalin.ui.dialog.success_order

import com.welvalin.databinding.ItemClientVendorBinding
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.simple_adapter.SimpleViewHolder
import com.welvalin.utils.extensions.loadImage

class ClientVendorHolder(
    private val itemBinding: ItemClientVendorBinding
) : SimpleViewHolder<Vendor, ItemClientVendorBinding>(itemBinding) {

    override fun bindView(item: Vendor, onItemClick: ((Vendor) -> Unit)?) {
        with(itemBinding) {
            imageView.loadImage(item.logo)
            nameView.text = item.name
            // The click is only forwarded when a callback was given; with a null callback the
            // button does nothing.
            toCatalogButton.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

}
