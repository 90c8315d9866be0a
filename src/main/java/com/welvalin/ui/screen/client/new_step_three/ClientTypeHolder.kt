/*
 * Shows one (type, selected) pair as a radio button with the type name and checked state, and
 * passes clicks to the adapter's callback.
 */
package com.welvalin.ui.screen.client.new_step_three

import com.welvalin.databinding.ItemClientTypeBinding
import com.welvalin.ui.base.BaseViewHolder

class ClientTypeHolder(
	private val binding: ItemClientTypeBinding,
) : BaseViewHolder<Pair<String, Boolean>, ItemClientTypeBinding>(binding) {

	override fun bindView(
		data: Pair<String, Boolean>,
		isNotLastItem: Boolean,
		onItemClick: ((Pair<String, Boolean>, Int) -> Unit)?,
	) {
		binding.businessAreaNameRadio.text = data.first
		binding.businessAreaNameRadio.isChecked = data.second
		binding.businessAreaNameRadio.setOnClickListener {
			// The position is read when the click happens, not when the row is bound.
			onItemClick?.invoke(data, absoluteAdapterPosition)
		}
	}
}
