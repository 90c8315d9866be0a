/*
 * Binds a name-and-phone pair into a manager row and reports taps on the phone field alone, with
 * the row's adapter position.
 */
package com.welvalin.ui.screen.vendor.detail

import com.welvalin.databinding.ItemManagerBinding
import com.welvalin.ui.base.BaseViewHolder

class ManagerHolder(
    private val viewBinding: ItemManagerBinding
) : BaseViewHolder<Pair<String, String>, ItemManagerBinding>(viewBinding) {

    override fun bindView(data: Pair<String, String>, isNotLastItem: Boolean, onItemClick: ((Pair<String, String>, Int) -> Unit)?) {
        viewBinding.managerName.text = data.first
        viewBinding.managerPhone.text = data.second
        viewBinding.managerPhone.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
    }
}
