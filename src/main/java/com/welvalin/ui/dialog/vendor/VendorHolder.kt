/*
 * Binds one row of the vendor picker. A vendor with an empty slug is drawn as an "all products"
 * entry: its logo and name are hidden and the all-products view is shown instead.
 */
package com.welvalin.ui.dialog.vendor

import androidx.core.view.isVisible
import com.welvalin.databinding.ItemVendorBinding
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.loadImage

class VendorHolder(
    private val binding: ItemVendorBinding,
    private val selectedVendorId: String?
) : BaseViewHolder<Vendor, ItemVendorBinding>(binding) {

    override fun bindView(
        data: Vendor,
        isNotLastItem: Boolean,
        onItemClick: ((Vendor, Int) -> Unit)?
    ) {
        binding.vendorImageView.loadImage(data.logo)
        binding.vendorNameView.text = data.name
        binding.vendorImageView.isVisible = data.slug.isNotEmpty()
        binding.vendorNameView.isVisible = data.slug.isNotEmpty()
        binding.vendorAllProductsView.isVisible = data.slug.isEmpty()
        // A null or empty selected id shows no check on any row.
        binding.vendorCheckView.isVisible = !selectedVendorId.isNullOrEmpty() &&
                selectedVendorId == data.id
        // Only an empty-slug row in the last position gets 0f elevation. An empty-slug row with
        // isNotLastItem true, or any row with a slug, gets 8f.
        binding.vendorCard.cardElevation = if (data.slug.isEmpty() && !isNotLastItem) 0f else 8f
        binding.vendorCard.setOnClickListener {
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
