/*
 * Builds a MainActionHolder for each inflated action row and hands it the screen metrics of the
 * host activity's default display.
 */
package com.welvalin.ui.screen.main

import android.util.DisplayMetrics
import com.welvalin.databinding.ItemMainActionBinding
import com.welvalin.domain.model.Action
import com.welvalin.ui.base.BaseViewHolder

class ActionHolderFactory(private val mainFragment: MainFragment) :
    (ItemMainActionBinding) -> BaseViewHolder<Action, ItemMainActionBinding> {
    override fun invoke(
        binding: ItemMainActionBinding
    ): BaseViewHolder<Action, ItemMainActionBinding> =
        MainActionHolder(
            binding, DisplayMetrics().also {
                // getRealMetrics fills the fresh DisplayMetrics with the full display size;
                // requireActivity throws if the fragment is not attached when a holder is created.
                @Suppress("DEPRECATION")
                mainFragment
                    .requireActivity()
                    .windowManager
                    .defaultDisplay
                    .getRealMetrics(it)
            }
        )
}
