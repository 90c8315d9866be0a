/*
 * Binds one Banner into a list card whose size comes from the screen width and the card's
 * position, then loads the image at exactly that size. bindView casts the root's layout params to
 * MarginLayoutParams, so the parent must supply them.
 */
package com.welvalin.ui.screen.main

import android.util.DisplayMetrics
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.welvalin.databinding.ItemMainBannerBinding
import com.welvalin.domain.model.Banner
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.getDp

class MainBannerHolder(
    private val binding: ItemMainBannerBinding,
    private val metrics: DisplayMetrics,
) : BaseViewHolder<Banner, ItemMainBannerBinding>(binding) {

    override fun bindView(
        data: Banner,
        isNotLastItem: Boolean,
        onItemClick: ((Banner, Int) -> Unit)?
    ) {
        binding.root.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = getDp(if (absoluteAdapterPosition == 0) 16 else 4)
                // The 16dp end margin applies only to a last card that is not also first.
                marginEnd =
                    getDp(if (!isNotLastItem && absoluteAdapterPosition != 0) 16 else 0)
                // For example, a first card uses 16 start + 0 end + 16 = screen minus 32dp, a
                // middle card 4 + 0 + 28 = minus 32dp, and a final card 4 + 16 + 11 = minus 31dp.
                width = metrics.widthPixels - marginStart -
                        marginEnd -
                        getDp(if (absoluteAdapterPosition != 0) if (!isNotLastItem) 11 else 28 else 16)

                // Banners keep a fixed aspect ratio of 1.69:1
                height = (width / 1.69F).toInt()
            }
        }
        // The image is sized and cropped to the computed card size set just above.
        Glide.with(binding.root.context)
            .load(data.imageUrl)
            .override(binding.root.layoutParams.width, binding.root.layoutParams.height)
            .centerCrop()
            .into(binding.bannerImageView)

        binding.root.setOnClickListener {
            onItemClick?.invoke(data, absoluteAdapterPosition)
        }
    }
}
