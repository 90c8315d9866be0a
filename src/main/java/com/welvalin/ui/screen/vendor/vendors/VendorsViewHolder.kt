/*
 * Binds one vendor to a list row: name text, logo image, separator visibility and click handler.
 * The logo comes from one of three sources, tried in order.
 */
package com.welvalin.ui.screen.vendor.vendors

import android.graphics.Bitmap

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.welvalin.R
import com.welvalin.databinding.ItemVendorsBinding
import com.welvalin.domain.model.Vendor
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.toBitmap

class VendorsViewHolder(private val binding: ItemVendorsBinding) :
    BaseViewHolder<Vendor, ItemVendorsBinding>(binding) {

    override fun bindView(data: Vendor, isNotLastItem: Boolean, onItemClick: ((Vendor, Int) -> Unit)?) {
        binding.vendorsNameView.text = data.name

        // First choice is a logo that toBitmap can turn into a bitmap, set without Glide.
        val bitmap: Bitmap? = data.logo.toBitmap()
        if (bitmap != null) {
                binding.vendorsImageView.setImageBitmap(bitmap)
            } else {
                // When no bitmap results, a vendor whose name equals the food_trade string
                // resource gets the bundled drawable, and any other vendor has Glide load
                // data.logo as given.
                if(data.name == binding.root.context.getString(R.string.food_trade)) {
                    // This vendor uses the bundled logo
                    Glide.with(binding.root.context)
                        .load(R.drawable.ic_food_trade)
                        .into(binding.vendorsImageView)
                }else {
                    Glide.with(binding.root.context)
                        .load(data.logo)
                        .into(binding.vendorsImageView)
                }
            }
        // Hidden on the last row only.
        binding.vendorsSeparatorView.isVisible = isNotLastItem

        binding.root.setOnClickListener {
            // Position is read when the click happens, not at bind time, so it reflects where the
            // row is then.
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
