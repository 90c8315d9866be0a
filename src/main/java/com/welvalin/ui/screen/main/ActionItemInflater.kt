/*
 * Inflates one action row into its view binding.
 */
package com.welvalin.ui.screen.main

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welvalin.databinding.ItemMainActionBinding

object ActionItemInflater :
    (LayoutInflater, ViewGroup) -> ItemMainActionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMainActionBinding =
        ItemMainActionBinding.inflate(inflater, parent, false)
}
