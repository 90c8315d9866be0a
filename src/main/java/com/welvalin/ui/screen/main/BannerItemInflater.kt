/*
 * Inflates one banner row into its view binding.
 */
package com.welvalin.ui.screen.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvalin.databinding.ItemMainBannerBinding

object BannerItemInflater :
    (LayoutInflater, ViewGroup) -> ItemMainBannerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMainBannerBinding =
        ItemMainBannerBinding.inflate(inflater, parent, false)
}
