/*
 * Builds a MainBannerHolder for each inflated banner row and passes it the display metrics of the
 * host activity.
 */
package com.welvalin.ui.screen.main

import android.util.DisplayMetrics
import com.welvalin.databinding.ItemMainBannerBinding
import com.welvalin.domain.model.Banner
import com.welvalin.ui.base.BaseViewHolder

class BannerHolderFactory(private val mainFragment: MainFragment) :
    (ItemMainBannerBinding) -> BaseViewHolder<Banner, ItemMainBannerBinding> {
    override fun invoke(
        binding: ItemMainBannerBinding
    ): BaseViewHolder<Banner, ItemMainBannerBinding> =
        MainBannerHolder(
            binding,
            DisplayMetrics().also {
                // defaultDisplay is deprecated, hence the suppression; the metrics are read once
                // per holder and require an attached fragment.
                @Suppress("DEPRECATION")
                mainFragment
                    .requireActivity()
                    .windowManager
                    .defaultDisplay
                    .getRealMetrics(it)
            }
        )
}
