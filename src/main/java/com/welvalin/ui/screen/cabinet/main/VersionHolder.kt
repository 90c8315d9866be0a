/*
 * Shows one version line built from fixed version and protocol strings and a fixed millisecond
 * timestamp. The timestamp is formatted with DateFormats.VERSION and filled into the
 * cabinet_version string. A click reports the Unit item and its position.
 */
package com.welvalin.ui.screen.cabinet.main

import com.welvalin.R
import com.welvalin.databinding.ItemVersionBinding
import com.welvalin.ui.base.BaseViewHolder
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.toDate
import com.welvalin.utils.extensions.toText

class VersionHolder(private val binding: ItemVersionBinding) : BaseViewHolder<Unit, ItemVersionBinding>(binding) {

    override fun bindView(data: Unit, isNotLastItem: Boolean, onItemClick: ((item: Unit, index: Int) -> Unit)?) {
        val version = "1.25.10-release"
        // The date text is recomputed on every bind from the same constant, so it never changes.
        val date = 1730525830378L.toDate().toText(DateFormats.VERSION)
        val protocol = "95"

        binding.root.text = binding.root.context.getString(R.string.cabinet_version, version, date, protocol)
        binding.root.setOnClickListener { onItemClick?.invoke(data, absoluteAdapterPosition) }
    }
}
